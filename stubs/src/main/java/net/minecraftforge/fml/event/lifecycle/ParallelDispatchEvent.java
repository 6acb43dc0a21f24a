// Stand-in for Forge's ParallelDispatchEvent (ModLifecycleEvent collapsed into it): work enqueued by a
// listener runs after the event, and the IMC stream holds the messages sent to the mod.
package net.minecraftforge.fml.event.lifecycle;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CompletableFuture;
import java.util.stream.Stream;

import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.fml.InterModComms;

public class ParallelDispatchEvent extends Event {
    private final String modId;
    private final List<Runnable> work = new ArrayList<>();

    public ParallelDispatchEvent(String modId) { this.modId = modId; }

    public CompletableFuture<Void> enqueueWork(Runnable runnable) {
        CompletableFuture<Void> future = new CompletableFuture<>();
        work.add(() -> { runnable.run(); future.complete(null); });
        return future;
    }

    public void runEnqueuedWork() { work.forEach(Runnable::run); }

    public Stream<InterModComms.IMCMessage> getIMCStream() { return InterModComms.getMessages(modId); }
}
