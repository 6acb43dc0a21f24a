// Stand-in for Forge's InterModComms: messages queue per target mod until its process stage reads them.
package net.minecraftforge.fml;

import java.util.*;
import java.util.function.Supplier;
import java.util.stream.Stream;

public class InterModComms {
    public static final class IMCMessage {
        private final Supplier<?> thing;

        IMCMessage(Supplier<?> thing) { this.thing = thing; }

        @SuppressWarnings("unchecked")
        public <T> Supplier<T> getMessageSupplier() { return (Supplier<T>) thing; }
    }

    private static final Map<String, List<IMCMessage>> queues = new HashMap<>();

    /**
     * The method argument is dropped here, while Forge keeps it on IMCMessage along with the
     * sender's mod id.
     */
    public static boolean sendTo(String modId, String method, Supplier<?> thing) {
        queues.computeIfAbsent(modId, k -> new ArrayList<>()).add(new IMCMessage(thing));
        return true;
    }

    public static Stream<IMCMessage> getMessages(String modId) {
        List<IMCMessage> queue = queues.remove(modId);
        return queue == null ? Stream.empty() : queue.stream();
    }
}
