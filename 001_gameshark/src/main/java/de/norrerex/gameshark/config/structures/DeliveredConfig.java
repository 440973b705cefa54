package de.norrerex.gameshark.config.structures;

import com.google.common.collect.Lists;

import de.norrerex.gameshark.config.FileManager;
import de.norrerex.gameshark.helper.RadarHit;

import io.netty.buffer.ByteBuf;

import java.util.List;

/**
 * What the client goes by: the server's criteria, whether the radar is enabled and lines and
 * outlines are allowed, and the hits of the last scan.
 */
public class DeliveredConfig {
    private boolean enabled;
    private boolean showLines;
    private boolean showOutlines;
    private List<SearchCriteria> criteria = Lists.newArrayList();
    private final List<RadarHit> hits = Lists.newArrayList();

    public DeliveredConfig() {
        this(true);
    }

    public DeliveredConfig(boolean enabled) {
        this.enabled = enabled;
    }

    /** Takes the criteria, enabled, lines and outlines of the own config. */
    public void fromOwnConfig() {
        Config own = FileManager.getConfig();
        enabled = own.isEnabled();
        showLines = own.isShowLines();
        showOutlines = own.isShowOutlines();
        criteria = Lists.newArrayList(own.getCriteria());
    }

    /** fromBuffer reads the fields back in this order. */
    public void toBuffer(ByteBuf buf) {
        buf.writeBoolean(enabled);
        buf.writeBoolean(showLines);
        buf.writeBoolean(showOutlines);
        buf.writeInt(criteria.size());
        for (SearchCriteria c : criteria) {
            c.toBuffer(buf);
        }
    }

    public void fromBuffer(ByteBuf buf) {
        enabled = buf.readBoolean();
        showLines = buf.readBoolean();
        showOutlines = buf.readBoolean();
        criteria = Lists.newArrayList();
        for (int i = buf.readInt(); i > 0; i--) {
            criteria.add(new SearchCriteria(buf));
        }
    }

    public boolean isEnabled() {
        return enabled;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public List<SearchCriteria> getCriteria() {
        return criteria;
    }

    /** The criteria at a hit's index, or null when there is none. */
    public SearchCriteria getCriteria(int index) {
        return index >= 0 && index < criteria.size() ? criteria.get(index) : null;
    }

    public List<RadarHit> getHits() {
        return hits;
    }

    public boolean isShowLines() {
        return showLines;
    }

    public boolean isShowOutlines() {
        return showOutlines;
    }
}
