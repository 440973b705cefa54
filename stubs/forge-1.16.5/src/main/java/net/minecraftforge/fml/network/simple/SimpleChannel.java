// Stand-in for Forge's SimpleChannel: each packet is written with its one-byte index into a PacketBuffer,
// read back by that index and decoded before its handler runs on the other side (the one client, or the
// integrated server with the client's player as sender).
package net.minecraftforge.fml.network.simple;

import com.google.common.collect.Maps;

import io.netty.buffer.Unpooled;

import java.util.Map;
import java.util.Optional;
import java.util.function.BiConsumer;
import java.util.function.Function;
import java.util.function.Supplier;

import net.minecraft.client.Minecraft;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.network.PacketBuffer;
import net.minecraftforge.fml.network.NetworkDirection;
import net.minecraftforge.fml.network.NetworkEvent;
import net.minecraftforge.fml.network.PacketDistributor;
import net.minecraftforge.fml.server.ServerLifecycleHooks;

public class SimpleChannel {
    private final Map<Integer, Message<?>> byIndex = Maps.newHashMap();
    private final Map<Class<?>, Message<?>> byType = Maps.newHashMap();

    /**
     * Ignores direction; Forge drops packets arriving the other way.
     */
    public <MSG> void registerMessage(int index, Class<MSG> type, BiConsumer<MSG, PacketBuffer> encoder, Function<PacketBuffer, MSG> decoder, BiConsumer<MSG, Supplier<NetworkEvent.Context>> handler, Optional<NetworkDirection> direction) {
        Message<MSG> message = new Message<>(index, encoder, decoder, handler);
        byIndex.put(index, message);
        byType.put(type, message);
    }

    public <MSG> void sendToServer(MSG message) {
        ServerPlayerEntity sender = ServerLifecycleHooks.getCurrentServer().func_184103_al().func_177451_a(Minecraft.func_71410_x().field_71439_g.func_110124_au());
        deliver(message, sender);
    }

    /**
     * Delivers only to the local client's player and drops the rest, unlike Forge, which sends to
     * any player.
     */
    public <MSG> void send(PacketDistributor.PacketTarget target, MSG message) {
        Minecraft mc = Minecraft.func_71410_x();
        if (mc.field_71439_g != null && mc.field_71439_g.func_110124_au().equals(target.getPlayer().func_110124_au())) {
            deliver(message, null);
        }
    }

    @SuppressWarnings("unchecked")
    private <MSG> void deliver(MSG message, ServerPlayerEntity sender) {
        Message<MSG> out = (Message<MSG>) byType.get(message.getClass());
        PacketBuffer buffer = new PacketBuffer(Unpooled.buffer());
        buffer.writeByte(out.index);
        out.encoder.accept(message, buffer);
        Message<Object> in = (Message<Object>) byIndex.get((int) buffer.readUnsignedByte());
        Object received = in.decoder.apply(buffer);
        NetworkEvent.Context context = new NetworkEvent.Context(sender);
        in.handler.accept(received, () -> context);
        buffer.release();
    }

    private record Message<MSG>(int index, BiConsumer<MSG, PacketBuffer> encoder, Function<PacketBuffer, MSG> decoder,
                                BiConsumer<MSG, Supplier<NetworkEvent.Context>> handler) {
    }
}
