// Stand-in for Forge's InterModComms: messages queue per target mod until its process stage reads them.
package net.minecraftforge.fml;

import java.util.*;
import java.util.function.Supplier;
import java.util.stream.Stream;

public class InterModComms {
    public static final class IMCMessage {
        private final String modId;
        private final String method;
        private final Supplier<?> thing;

        IMCMessage(String modId, String method, Supplier<?> thing) {
            this.modId = modId;
            this.method = method;
            this.thing = thing;
        }

        public String getModId() { return modId; }

        public String getMethod() { return method; }

        @SuppressWarnings("unchecked")
        public <T> Supplier<T> getMessageSupplier() { return (Supplier<T>) thing; }
    }

    private static final Map<String, List<IMCMessage>> queues = new HashMap<>();

    public static boolean sendTo(String modId, String method, Supplier<?> thing) {
        queues.computeIfAbsent(modId, k -> new ArrayList<>()).add(new IMCMessage(modId, method, thing));
        return true;
    }

    public static Stream<IMCMessage> getMessages(String modId) {
        List<IMCMessage> queue = queues.remove(modId);
        return queue == null ? Stream.empty() : queue.stream();
    }
}
