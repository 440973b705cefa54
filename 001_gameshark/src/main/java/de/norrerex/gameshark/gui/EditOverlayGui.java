/*
 * Builds and runs a client settings panel for the Gameshark overlay: a scrollable species list
 * with a search box for picking searched Pokémon, one toggle per server-delivered search
 * criterion, radar and deck hide switches, two rows of 1 to 5 scale buttons and an edit mode for
 * choosing where the overlay sits. The init method lays everything out in rows relative to half of
 * field_146294_l and field_146295_m, then calls obeyServer to set every toggle from
 * ClientEventHandler.deliveredConfig, ClientEventHandler.disabledSearches and the local
 * FileManager config. Clicks and keys write straight into FileManager.getConfig(), and
 * func_146281_b sends the chosen species to the server and saves the config. While edit mode is
 * on, every button but the edit toggle is ignored, and a click picks one cell of a three by three
 * screen grid as the overlay location.
 */
package de.norrerex.gameshark.gui;

import com.pixelmonmod.pixelmon.Pixelmon;
import com.pixelmonmod.pixelmon.enums.EnumSpecies;

import de.norrerex.gameshark.Gameshark;
import de.norrerex.gameshark.config.FileManager;
import de.norrerex.gameshark.config.structures.DeliveredConfig;
import de.norrerex.gameshark.config.structures.SearchCriteria;
import de.norrerex.gameshark.event.ClientEventHandler;
import de.norrerex.gameshark.gui.components.GuiColouredTextField;
import de.norrerex.gameshark.gui.components.GuiImageButton;
import de.norrerex.gameshark.gui.components.GuiTextList;
import de.norrerex.gameshark.gui.components.GuiToggleButton;
import de.norrerex.gameshark.helper.Resources;
import de.norrerex.gameshark.helper.ScreenLocation;
import de.norrerex.gameshark.network.PacketHandler;
import de.norrerex.gameshark.network.packets.RequestUserDefinedSearchPacket;

import java.awt.Color;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashSet;

import net.minecraft.client.gui.Gui;
import net.minecraft.client.gui.GuiButton;
import net.minecraft.client.gui.GuiScreen;
import net.minecraft.client.renderer.GlStateManager;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.text.translation.I18n;

import org.lwjgl.input.Mouse;
import org.lwjgl.opengl.GL11;

/**
 * Holds no logic of its own outside the handlers below; all persistent settings live in
 * FileManager.getConfig() and the server-controlled ones in ClientEventHandler, so this screen can
 * be rebuilt at any time from those sources.
 */
public class EditOverlayGui extends GuiScreen
{
    /**
     * Lists every EnumSpecies name; its selected lines are the species stored as the config's
     * searches.
     */
    private GuiTextList pokemonList;
    /**
     * Typing here jumps the species list to the first name starting with the typed text; it gets
     * clicks only outside edit mode.
     */
    private GuiColouredTextField searchBox;

    /**
     * One toggle per criterion in the delivered config, in the same order, so array index i,
     * criterion i and the integer i stored in ClientEventHandler.disabledSearches all refer to the
     * same search.
     */
    private GuiToggleButton[] buttons;
    /**
     * Built 1 by 1 at -100,-100, outside the panel, yet still added to the button list; it carries
     * the outline setting, and obeyServer uses its field_146124_l to force the local outline flag
     * off when the server config does not allow it.
     */
    private GuiToggleButton showOutlineBoxButton;
    /**
     * Placed off-panel like the outline button; it carries the show-lines setting, limited by the
     * server config's isShowLines.
     */
    private GuiToggleButton showLinesButton;
    /**
     * The only button that still responds while guiEditMode is true, so it is also how edit mode
     * is left.
     */
    private GuiToggleButton editMode;

    // Radar
    private GuiToggleButton hideRadar;

    /**
     * Radar scale buttons for values 1 to 5; a click stores the button's position in this row plus
     * one as the scale.
     */
    private GuiToggleButton scale1x;
    private GuiToggleButton scale2x;
    private GuiToggleButton scale3x;
    private GuiToggleButton scale4x;
    private GuiToggleButton scale5x;

    // Deck
    private GuiToggleButton hideDeck;

    /**
     * Deck scale buttons, handled exactly like the radar scale row but stored through
     * setDeckScale.
     */
    private GuiToggleButton scaleDeck1x;
    private GuiToggleButton scaleDeck2x;
    private GuiToggleButton scaleDeck3x;
    private GuiToggleButton scaleDeck4x;
    private GuiToggleButton scaleDeck5x;

    /**
     * Empties the species selection and the config's search set in one click.
     */
    private GuiImageButton clearSelectedButton;

    /**
     * Copied from Pixelmon.devEnvironment; when true, the cursor position relative to the panel is
     * drawn each frame and key handling errors are logged.
     */
    private final boolean debug;


    /**
     * True while clicks choose the overlay's screen location instead of operating the controls.
     */
    private boolean guiEditMode;
    /**
     * Set by every edit toggle click so the next click handled by the mouse handler in edit mode
     * is swallowed rather than used as a location pick.
     */
    private boolean justEnabledEdit;

    /**
     * Local copy of the hide-radar flag; the radar toggle flips this value and then writes it into
     * the config, so it has to start equal to the config value.
     */
    private boolean radarHidden;
    /**
     * The default 5 is replaced by the config value in the constructor and again by any radar
     * scale click.
     */
    private short scale = 5;

    private final ResourceLocation backgroundTexture;
    private final ResourceLocation searchTexture;

    private final ResourceLocation buttonClearListTexture;

    /**
     * Reads only the local config here; everything depending on the server config is set up in the
     * init method, which rebuilds all controls.
     */
    public EditOverlayGui()
    {
        debug = Pixelmon.devEnvironment;

        guiEditMode = false;
        justEnabledEdit = false;

        radarHidden = FileManager.getConfig().isHideRadar();
        scale = FileManager.getConfig().getScale();

        backgroundTexture = new ResourceLocation("gameshark", "gui/base-overlay.png");
        searchTexture = new ResourceLocation("gameshark", "gui/search.png");
        buttonClearListTexture = new ResourceLocation("gameshark", "gui/buttonClearList.png");
        // LWJGL's getDWheel returns the wheel movement since its last call and resets it, so this
        // call discards scrolling done before the panel opened and checkMouseWheel starts from
        // zero.
        Mouse.getDWheel();
    }

    /**
     * Rebuilds the whole layout from scratch, so it clears the button list first and leaves edit
     * mode off, matching the editMode toggle set off later in obeyServer.
     */
    @Override
    public void func_73866_w_()
    {
        DeliveredConfig config = ClientEventHandler.deliveredConfig;

        this.field_146292_n.clear();
        this.guiEditMode = false;

        // Top-left of the panel's content area: the 250 by 200 background is centred, then inset
        // 13 pixels; with 480 for field_146294_l this gives 240 - 125 + 13 = 128.
        int xOffset = this.field_146294_l / 2 - 125 + 13;
        int yOffset = this.field_146295_m / 2 - 100 + 13;

        // The list starts 20 pixels below yOffset, which is why the mouse handler's focus test
        // uses a lower bound of 20 and passes yOffset + 20 to pokemonList.mouseClicked.
        pokemonList = new GuiTextList(this.field_146297_k.field_71466_p, xOffset, yOffset + 20, 100, 13);
        for (EnumSpecies pokemon : EnumSpecies.values())
        {
            pokemonList.addLine(pokemon.name);
        }

        // Restores the species saved in the local config by looking up each name's line index in
        // the freshly filled list.
        for (String selectedName : FileManager.getConfig().getSearches())
        {
            pokemonList.selectLine(pokemonList.textLines.indexOf(selectedName));
        }

        // Sits below the list at yOffset + 155, just under the list's clickable band that ends at
        // yOffset + 150.
        searchBox = new GuiColouredTextField(this.field_146297_k.field_71466_p, xOffset, yOffset + 155, 100, 20, 0xf2f2f2);
        searchBox.setTextColor(Color.BLACK.getRGB());

        int togglebuttonWidth = 13;
        int togglebuttonHeight = 13;

        // Button ids are handed out in creation order, so they follow the number of delivered
        // criteria rather than being fixed per control.
        int buttonID = 0;

        // Toggle buttons
        buttons = new GuiToggleButton[config.getCriteria().size()];

        // Rows are 15 pixels apart; criteria rows start at yOffset - 6, and later rows use yOffset
        // + 3, which leaves a 9 pixel gap after the last criterion.
        int gap = 15;

        // Counts rows used so far; after the criteria loop it equals the number of criteria, and
        // each later control is placed from it.
        int row = 0;
        for (SearchCriteria criteria : config.getCriteria())
        {
            // Each toggle gets its button box at xOffset + 108 and its label position 16 pixels
            // right and 3 pixels down, with the criterion's switch name as label.
            buttons[buttonID] = new GuiToggleButton(
                    buttonID,
                    xOffset + 108,
                    yOffset - 6 + gap * row,
                    togglebuttonWidth,
                    togglebuttonHeight,
                    xOffset + 124,
                    yOffset - 3 + gap * row,
                    criteria.getSwitchName(),
                    Color.BLACK.getRGB(),
                    Resources.tButtonOn,
                    Resources.tButtonOff,
                    Resources.tButtonLocked);
            this.field_146292_n.add(buttons[buttonID++]);
            row++;
        }
        // Drawn at the top right of the list column, above the species list.
        this.clearSelectedButton = new GuiImageButton(buttonID++, xOffset + 75, yOffset - 7, 22, 22, I18n.func_74838_a("gameshark.gui.clear"), buttonClearListTexture, xOffset, yOffset, Color.BLACK.getRGB());
        this.field_146292_n.add(this.clearSelectedButton);
        // Lines
        this.showLinesButton = new GuiToggleButton
                (
                        buttonID++,
                        -100,
                        -100,
                        1,
                        1,
                        -100,
                        -100,
                        "",
                        Color.BLACK.getRGB(),
                        Resources.tButtonOn,
                        Resources.tButtonOff,
                        Resources.tButtonLocked
                );
        this.field_146292_n.add(showLinesButton);

        this.showOutlineBoxButton = new GuiToggleButton(
                buttonID++,
                -100,
                -100,
                1,
                1,
                -100,
                -100,
                "",
                Color.BLACK.getRGB(),
                Resources.tButtonOn,
                Resources.tButtonOff,
                Resources.tButtonLocked
        );
        this.field_146292_n.add(showOutlineBoxButton);

        // Edit Mode
        this.editMode = new GuiToggleButton(
                buttonID++,
                xOffset + 108,
                yOffset + 3 + gap * row,
                togglebuttonWidth,
                togglebuttonHeight,
                xOffset + 124,
                yOffset + 6 + gap * row,
                I18n.func_74838_a("gameshark.gui.edit"),
                Color.BLACK.getRGB(),
                Resources.tButtonOn,
                Resources.tButtonOff,
                Resources.tButtonLocked
        );
        this.field_146292_n.add(editMode);
        row++;

        // Hide Radar
        this.hideRadar = new GuiToggleButton(
                buttonID++,
                xOffset + 108,
                yOffset + 3 + gap * row,
                togglebuttonWidth,
                togglebuttonHeight,
                xOffset + 124,
                yOffset + 6 + gap * row,
                I18n.func_74838_a("gameshark.gui.hide"),
                Color.BLACK.getRGB(),
                Resources.tButtonOn,
                Resources.tButtonOff,
                Resources.tButtonLocked
        );
        // With 3 criteria this is row 4 at yOffset + 63.
        this.field_146292_n.add(hideRadar);
        // Two increments leave one empty row above the scale buttons for the scale label that the
        // draw method writes at scale1x's y minus 15 plus 3.
        row++;
        row++;

        // Scale
        this.scale1x = new GuiToggleButton(
                buttonID++,
                xOffset + 108,
                yOffset + 3 + gap * row,
                togglebuttonWidth,
                togglebuttonHeight,
                xOffset + 124,
                yOffset + 6 + gap * row,
                "1",
                Color.BLACK.getRGB(),
                Resources.tButtonOn,
                Resources.tButtonOff,
                Resources.tButtonLocked
        );
        this.field_146292_n.add(this.scale1x);

        this.scale2x = new GuiToggleButton(
                buttonID++,
                xOffset + 133,
                yOffset + 3 + gap * row,
                togglebuttonWidth,
                togglebuttonHeight,
                xOffset + 149,
                yOffset + 6 + gap * row,
                "2",
                Color.BLACK.getRGB(),
                Resources.tButtonOn,
                Resources.tButtonOff,
                Resources.tButtonLocked
        );
        this.field_146292_n.add(this.scale2x);

        this.scale3x = new GuiToggleButton(
                buttonID++,
                xOffset + 158,
                yOffset + 3 + gap * row,
                togglebuttonWidth,
                togglebuttonHeight,
                xOffset + 174,
                yOffset + 6 + gap * row,
                "3",
                Color.BLACK.getRGB(),
                Resources.tButtonOn,
                Resources.tButtonOff,
                Resources.tButtonLocked
        );
        this.field_146292_n.add(this.scale3x);

        this.scale4x = new GuiToggleButton(
                buttonID++,
                xOffset + 183,
                yOffset + 3 + gap * row,
                togglebuttonWidth,
                togglebuttonHeight,
                xOffset + 199,
                yOffset + 6 + gap * row,
                "4",
                Color.BLACK.getRGB(),
                Resources.tButtonOn,
                Resources.tButtonOff,
                Resources.tButtonLocked
        );
        this.field_146292_n.add(this.scale4x);

        this.scale5x = new GuiToggleButton(
                buttonID++,
                xOffset + 208,
                yOffset + 3 + gap * row,
                togglebuttonWidth,
                togglebuttonHeight,
                xOffset + 224,
                yOffset + 6 + gap * row,
                "5",
                Color.BLACK.getRGB(),
                Resources.tButtonOn,
                Resources.tButtonOff,
                Resources.tButtonLocked
        );
        this.field_146292_n.add(this.scale5x);

        // Moves to the row after the scale buttons for the deck switch.
        row++;
        
        // Hide Deck
        this.hideDeck = new GuiToggleButton(
                buttonID++,
                xOffset + 108,
                yOffset + 3 + gap * row,
                togglebuttonWidth,
                togglebuttonHeight,
                xOffset + 124,
                yOffset + 6 + gap * row,
                I18n.func_74838_a("gameshark.gui.hideDeck"),
                Color.BLACK.getRGB(),
                Resources.tButtonOn,
                Resources.tButtonOff,
                Resources.tButtonLocked
        );
        this.field_146292_n.add(hideDeck);
        // Again skips a row, which holds the deck scale label drawn from scaleDeck1x's y.
        row++;
        row++;

        // Deck scale
        this.scaleDeck1x = new GuiToggleButton(
                buttonID++,
                xOffset + 108,
                yOffset + 3 + gap * row,
                togglebuttonWidth,
                togglebuttonHeight,
                xOffset + 124,
                yOffset + 6 + gap * row,
                "1",
                Color.BLACK.getRGB(),
                Resources.tButtonOn,
                Resources.tButtonOff,
                Resources.tButtonLocked
        );
        this.field_146292_n.add(this.scaleDeck1x);

        this.scaleDeck2x = new GuiToggleButton(
                buttonID++,
                xOffset + 133,
                yOffset + 3 + gap * row,
                togglebuttonWidth,
                togglebuttonHeight,
                xOffset + 149,
                yOffset + 6 + gap * row,
                "2",
                Color.BLACK.getRGB(),
                Resources.tButtonOn,
                Resources.tButtonOff,
                Resources.tButtonLocked
        );
        this.field_146292_n.add(this.scaleDeck2x);

        this.scaleDeck3x = new GuiToggleButton(
                buttonID++,
                xOffset + 158,
                yOffset + 3 + gap * row,
                togglebuttonWidth,
                togglebuttonHeight,
                xOffset + 174,
                yOffset + 6 + gap * row,
                "3",
                Color.BLACK.getRGB(),
                Resources.tButtonOn,
                Resources.tButtonOff,
                Resources.tButtonLocked
        );
        this.field_146292_n.add(this.scaleDeck3x);

        this.scaleDeck4x = new GuiToggleButton(
                buttonID++,
                xOffset + 183,
                yOffset + 3 + gap * row,
                togglebuttonWidth,
                togglebuttonHeight,
                xOffset + 199,
                yOffset + 6 + gap * row,
                "4",
                Color.BLACK.getRGB(),
                Resources.tButtonOn,
                Resources.tButtonOff,
                Resources.tButtonLocked
        );
        this.field_146292_n.add(this.scaleDeck4x);

        this.scaleDeck5x = new GuiToggleButton(
                buttonID++,
                xOffset + 208,
                yOffset + 3 + gap * row,
                togglebuttonWidth,
                togglebuttonHeight,
                xOffset + 224,
                yOffset + 6 + gap * row,
                "5",
                Color.BLACK.getRGB(),
                Resources.tButtonOn,
                Resources.tButtonOff,
                Resources.tButtonLocked
        );
        this.field_146292_n.add(this.scaleDeck5x);

        row++;

        // Must run after every button exists, since it reads the buttons array and sets each
        // toggle's state.
        obeyServer();
    }

    /**
     * Sends the current species search set to the server with RequestUserDefinedSearchPacket, then
     * writes the local config to disk.
     */
    public void func_146281_b()
    {
        PacketHandler.INSTANCE.sendToServer(new RequestUserDefinedSearchPacket(FileManager.getConfig().getSearches()));
        FileManager.writeConfig();
    }

    /**
     * Syncs every control with the server config and the local config; it loops over
     * config.getCriteria().size(), so the delivered criteria must not have changed since the
     * buttons array was sized from them.
     */
    private void obeyServer()
    {
        DeliveredConfig config = ClientEventHandler.deliveredConfig;

        // Each criterion button is enabled and shown on unless its index is present in
        // disabledSearches.
        for (int i = 0; i < config.getCriteria().size(); i++)
        {
            GuiToggleButton button = buttons[i];
            button.field_146124_l = true;
            button.toggle(!ClientEventHandler.disabledSearches.contains(i));
        }

        // The server decides whether the lines option is available at all, and the button shows on
        // only when both the server allows it and the local config wants it.
        this.showLinesButton.field_146124_l = config.isShowLines();
        this.showLinesButton.toggle(config.isShowLines() && FileManager.getConfig().isShowLines());

        this.showOutlineBoxButton.field_146124_l = config.isShowOutlines();
        this.showOutlineBoxButton.toggle(config.isShowOutlines() && FileManager.getConfig().isShowOutlines());

        this.hideRadar.field_146124_l = true;
        this.hideRadar.toggle(FileManager.getConfig().isHideRadar());

        // Shadows the scale field, so this sync reads the config value and leaves the field
        // untouched.
        short scale = FileManager.getConfig().getScale();

        // Exactly one radar scale button ends up on: values 1, 2, 4 and 5 light their own button
        // and any other value, such as 0 or 7, lights button 3.
        this.scale1x.toggle(scale == 1);
        this.scale2x.toggle(scale == 2);
        this.scale3x.toggle(scale != 1 && scale != 2 && scale != 4 && scale != 5);
        this.scale4x.toggle(scale == 4);
        this.scale5x.toggle(scale == 5);
        
        this.hideDeck.field_146124_l = true;
        this.hideDeck.toggle(FileManager.getConfig().isHideDeck());

        // Reuses the local variable for the deck scale, which follows the same one-lit-button rule
        // as the radar scale.
        scale = FileManager.getConfig().getDeckScale();

        this.scaleDeck1x.toggle(scale == 1);
        this.scaleDeck2x.toggle(scale == 2);
        this.scaleDeck3x.toggle(scale != 1 && scale != 2 && scale != 4 && scale != 5);
        this.scaleDeck4x.toggle(scale == 4);
        this.scaleDeck5x.toggle(scale == 5);



        // Edit mode always starts off, consistent with guiEditMode being reset in the init method.
        this.editMode.field_146124_l = true;
        this.editMode.toggle(false);
        // Runs after the field_146124_l flags were copied from the server config above, so a
        // server that disallows outlines or lines also turns the local setting off.
        if (!showOutlineBoxButton.field_146124_l) FileManager.getConfig().setShowOutlines(false);
        if (!showLinesButton.field_146124_l) FileManager.getConfig().setShowLines(false);
    }

    /**
     * Binds the panel texture and draws it with its top-left at half of each screen field minus
     * 125 and 100.
     */
    public void func_146276_q_()
    {

        int xOffset = 20;
        int yOffset = 20;

        // Gives 250 by 200, the panel size assumed by the 125 and 100 offsets used everywhere
        // else.
        int dispWidth = xOffset + 230;
        int dispHeight = yOffset + 180;

        this.field_146297_k.field_71446_o.func_110577_a(this.backgroundTexture);
        // Passes 250 by 200 both as the drawn size and as the texture size, so the whole image is
        // drawn once at that size.
        Gui.func_146110_a
                (
                        this.field_146294_l / 2 - 125, this.field_146295_m / 2 - 100, 0, 0, dispWidth, dispHeight, dispWidth, dispHeight
                );
    }

    /**
     * Draw order matters: background first, then the inherited button drawing, then the list,
     * search box and labels on top, all under the blending set up here.
     */
    public void func_73863_a(int mouseX, int mouseY, float partialTicks)
    {
        int gap = 15;

        // Normal alpha blending for the whole frame; it is disabled again at the end of the method.
        GlStateManager.func_179147_l();
        GlStateManager.func_179112_b(GL11.GL_SRC_ALPHA, GL11.GL_ONE_MINUS_SRC_ALPHA);

        this.func_146276_q_();

        // Recomputed every frame, so the content offset follows screen size changes without
        // rebuilding.
        int xOffset = this.field_146294_l / 2 - 125 + 13;
        int yOffset = this.field_146295_m / 2 - 100 + 13;
        super.func_73863_a(mouseX, mouseY, partialTicks);
        // search

        this.pokemonList.drawBackground();
        this.pokemonList.drawText();

        this.searchBox.drawTextBox();

        // Polled from the draw method, so wheel input is handled once per frame rather than
        // through an input event.
        checkMouseWheel();

        // Shows the cursor relative to the content origin, the same coordinates the mouse
        // handler's list bounds use.
        if (debug) field_146289_q.func_78276_b("X: " + (mouseX - xOffset) + " Y: " + (mouseY - yOffset), mouseX, mouseY, Color.red.getRGB());

        // Scale
        this.field_146297_k.field_71466_p.func_78276_b
                (
                        I18n.func_74838_a("gameshark.gui.scale"),
                        xOffset + 108,
                        this.scale1x.field_146129_i - gap + 3,
                        Color.BLACK.getRGB()
                );
        
        // The deck scale label sits one row above the deck scale buttons, 15 pixels up plus 3.
        this.field_146297_k.field_71466_p.func_78276_b
                (
                        I18n.func_74838_a("gameshark.gui.scaleDeck"),
                        xOffset + 108,
                        this.scaleDeck1x.field_146129_i - gap + 3,
                        Color.BLACK.getRGB()
                );

        // Leaves the search texture bound after the frame is drawn, then ends blending.
        this.field_146297_k.field_71446_o.func_110577_a(this.searchTexture);
        GlStateManager.func_179084_k();
    }

    /**
     * A positive wheel delta calls scrollDown and a negative one calls scrollUp; zero leaves the
     * list unchanged.
     */
    private void checkMouseWheel()
    {
        int mousewheelDirection = Mouse.getDWheel();
        if (mousewheelDirection > 0) pokemonList.scrollDown();
        else if (mousewheelDirection < 0) pokemonList.scrollUp();
    }

    /**
     * Runs the inherited key handling first; an IOException from it is dropped, with a log line
     * only when debug is set.
     */
    public void func_73869_a(char typedChar, int keyCode)
    {
        try
        {
            super.func_73869_a(typedChar, keyCode);
        }
        catch (IOException e)
        {
            if (debug) Gameshark.log.error(e.getLocalizedMessage());
        }
        if (searchBox.isFocused())
        {
            searchBox.textboxKeyTyped(typedChar, keyCode);
            // An empty search text leaves the list where it is instead of jumping.
            if (searchBox.getText().length() != 0) pokemonList.gotoFirstLineStartingWith(searchBox.getText());
        }

    }

    /**
     * Handles list selection and the search box outside edit mode, and in edit mode turns the
     * click into a screen location.
     */
    public void func_73864_a(int mouseX, int mouseY, int mouseButton)
    {
        try
        {
            super.func_73864_a(mouseX, mouseY, mouseButton);
        }
        catch (IOException e)
        {
            if (Pixelmon.devEnvironment) Gameshark.log.error(e.getLocalizedMessage());

        }

        int xOffset = this.field_146294_l / 2 - 125 + 13;
        int yOffset = this.field_146295_m / 2 - 100 + 13;

        if (!guiEditMode) searchBox.mouseClicked(mouseX, mouseY, mouseButton);

        // The list takes focus only for clicks strictly inside x 1 to 99 and y 21 to 149 relative
        // to the content origin; a click at offset (50, 30) focuses it, one at (50, 160) clears
        // focus.
        pokemonList.setFocused(mouseX - xOffset > 0 && mouseX - xOffset < 100 && mouseY - yOffset > 20 && mouseY - yOffset < 150);
        if (pokemonList.isFocused && !guiEditMode)
        {
            // Resolves which line was hit using the list's top at yOffset + 20; an unknown result
            // gives index -1 and changes nothing.
            String clickedOnPokemon = pokemonList.mouseClicked(mouseX, mouseY, 0, yOffset + 20);
            int lineindex = pokemonList.textLines.indexOf(clickedOnPokemon);

            if (lineindex != -1)
            {
                pokemonList.selectLine(lineindex);
                // Replaces the config's search set with a fresh set of the list's selected names
                // and saves at once, so each click is persisted.
                FileManager.getConfig().setSearches(new HashSet<>(pokemonList.getSelectedLinesContent()));
                FileManager.writeConfig();
            }

        }

        if (guiEditMode)
        {
            // Swallows one click after the edit toggle set justEnabledEdit, so enabling edit mode
            // does not also move the overlay.
            if (justEnabledEdit)
            {
                justEnabledEdit = false;
                return;
            }

            // The screen is split into thirds with integer division; with 480 by 270, x below 160
            // is left, above 320 is right, y below 90 is top and above 180 is bottom, while x or y
            // exactly on a boundary falls into the middle cell.
            if (mouseX < this.field_146294_l / 3)
            {
                if (mouseY < this.field_146295_m / 3)
                {
                    FileManager.getConfig().setScreenLocation(ScreenLocation.TOP_LEFT);
                    return;
                }
                if (mouseY > this.field_146295_m / 3 * 2)
                {
                    FileManager.getConfig().setScreenLocation(ScreenLocation.BOTTOM_LEFT);
                    return;
                }
                FileManager.getConfig().setScreenLocation(ScreenLocation.CENTER_LEFT);
                return;
            }

            if (mouseX > this.field_146294_l / 3 * 2)
            {
                if (mouseY < this.field_146295_m / 3)
                {
                    FileManager.getConfig().setScreenLocation(ScreenLocation.TOP_RIGHT);
                    return;
                }
                if (mouseY > this.field_146295_m / 3 * 2)
                {
                    FileManager.getConfig().setScreenLocation(ScreenLocation.BOTTOM_RIGHT);
                    return;
                }
                FileManager.getConfig().setScreenLocation(ScreenLocation.CENTER_RIGHT);
                return;
            }

                // Clicks in the middle column pick top, bottom or centre by the same vertical
                // thirds.
                if (mouseY < this.field_146295_m / 3)
                {
                    FileManager.getConfig().setScreenLocation(ScreenLocation.TOP_CENTER);
                    return;
                }
                if (mouseY > this.field_146295_m / 3 * 2)
                {
                    FileManager.getConfig().setScreenLocation(ScreenLocation.BOTTOM_CENTER);
                    return;
                }
                FileManager.getConfig().setScreenLocation(ScreenLocation.CENTER_CENTER);
                return;
            }

    }

    /**
     * Does nothing per tick; state changes happen only in the input, button and draw handlers.
     */
    public void func_73876_c()
    {
    }

    /**
     * In edit mode only the editMode branch at the end can act; every other control is skipped.
     */
    protected void func_146284_a(GuiButton clicked)
    {
        DeliveredConfig config = ClientEventHandler.deliveredConfig;

        if (!guiEditMode)
        {
            // A criterion click flips whether its index is in disabledSearches and mirrors that in
            // the button, then stops so no later check sees the click.
            for (int i = 0; i < config.getCriteria().size(); i++)
            {
                GuiToggleButton button = buttons[i];
                if (button == clicked)
                {
                    if (ClientEventHandler.disabledSearches.contains(i))
                    {
                        ClientEventHandler.disabledSearches.remove(i);
                        button.toggle(true);
                    }
                    else
                    {
                        ClientEventHandler.disabledSearches.add(i);
                        button.toggle(false);
                    }
                    return;
                }
            }
            if (clicked == clearSelectedButton)
            {
                // Clears both the on-screen selection and the stored search set, without writing
                // the config here.
                this.pokemonList.selectedLines.clear();
                FileManager.getConfig().getSearches().clear();
                return;
            }

            if (clicked == this.showLinesButton)
            {
                // Flips the config flag first and then sets the button from the stored value, so
                // button and config cannot drift apart.
                FileManager.getConfig().setShowLines(!FileManager.getConfig().isShowLines());
                ((GuiToggleButton) clicked).toggle(FileManager.getConfig().isShowLines());
            }

            if (clicked == this.showOutlineBoxButton)
            {
                FileManager.getConfig().setShowOutlines(!FileManager.getConfig().isShowOutlines());
                ((GuiToggleButton) clicked).toggle(FileManager.getConfig().isShowOutlines());
            }

            if (clicked == this.hideRadar)
            {
                // Flips the local flag and copies it into the config; this relies on radarHidden
                // having been read from the config in the constructor.
                this.radarHidden = !this.radarHidden;
                FileManager.getConfig().setHideRadar(this.radarHidden);
                ((GuiToggleButton) clicked).toggle(FileManager.getConfig().isHideRadar());
            }
            
            if (clicked == this.hideDeck)
            {
                // The argument-less toggle flips the button, its new buttonToggled state is
                // stored, and the button is then set again from the stored config value.
                this.hideDeck.toggle();
                FileManager.getConfig().setHideDeck(this.hideDeck.buttonToggled);
                this.hideDeck.toggle(FileManager.getConfig().isHideDeck());
            }

            // The row is rebuilt on every click; its order defines the scale, so index 0 stores 1
            // and scale4x at index 3 stores 4.
            ArrayList<GuiToggleButton> scaleButtons = new ArrayList<>();
            scaleButtons.add(this.scale1x);
            scaleButtons.add(this.scale2x);
            scaleButtons.add(this.scale3x);
            scaleButtons.add(this.scale4x);
            scaleButtons.add(this.scale5x);

            if (clicked instanceof GuiToggleButton && scaleButtons.contains(clicked))
            {
                this.scale = (short)(scaleButtons.indexOf(clicked) + 1);

                FileManager.getConfig().setScale(this.scale);

                // A stored scale is always 1 to 5 here, so exactly the clicked button ends up lit.
                this.scale1x.toggle(this.scale == 1);
                this.scale2x.toggle(this.scale == 2);
                this.scale3x.toggle(this.scale != 1 && this.scale != 2 && this.scale != 4 && this.scale != 5);
                this.scale4x.toggle(this.scale == 4);
                this.scale5x.toggle(this.scale == 5);
            }

            ArrayList<GuiToggleButton> scaleDeckButtons = new ArrayList<>();
            scaleDeckButtons.add(this.scaleDeck1x);
            scaleDeckButtons.add(this.scaleDeck2x);
            scaleDeckButtons.add(this.scaleDeck3x);
            scaleDeckButtons.add(this.scaleDeck4x);
            scaleDeckButtons.add(this.scaleDeck5x);

            if (clicked instanceof GuiToggleButton && scaleDeckButtons.contains(clicked))
            {
                // Deck scale is kept only in the config, not in a field; scaleDeck2x at index 1
                // stores 2.
                short deckScale = (short)(scaleDeckButtons.indexOf(clicked) + 1);

                FileManager.getConfig().setDeckScale(deckScale);

                this.scaleDeck1x.toggle(deckScale == 1);
                this.scaleDeck2x.toggle(deckScale == 2);
                this.scaleDeck3x.toggle(deckScale != 1 && deckScale != 2 && deckScale != 4 && deckScale != 5);
                this.scaleDeck4x.toggle(deckScale == 4);
                this.scaleDeck5x.toggle(deckScale == 5);
            }
        }

        // Handled in both modes so edit mode can be switched off; it also sets justEnabledEdit,
        // which makes the mouse handler ignore the next edit-mode click.
        if (clicked == editMode)
        {
            guiEditMode = !guiEditMode;
            ((GuiToggleButton) clicked).toggle(guiEditMode);
            justEnabledEdit = true;
            return;
        }
    }
}
