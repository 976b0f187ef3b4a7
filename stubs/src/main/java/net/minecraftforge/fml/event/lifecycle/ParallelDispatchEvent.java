// Stand-in for Forge's net.minecraftforge.fml.event.lifecycle.ParallelDispatchEvent: enqueued work runs after the event, in order (hostRunWork).
package net.minecraftforge.fml.event.lifecycle;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CompletableFuture;
import java.util.function.Supplier;

public class ParallelDispatchEvent extends ModLifecycleEvent {
	private final List<Runnable> work = new ArrayList<>();

	public ParallelDispatchEvent() {
	}

	public CompletableFuture<Void> enqueueWork(Runnable runnable) {
		CompletableFuture<Void> f = new CompletableFuture<>();
		work.add(() -> {
			runnable.run();
			f.complete(null);
		});
		return f;
	}

	public <T> CompletableFuture<T> enqueueWork(Supplier<T> supplier) {
		CompletableFuture<T> f = new CompletableFuture<>();
		work.add(() -> f.complete(supplier.get()));
		return f;
	}

	// host: runs what listeners enqueued, in order.
	public void hostRunWork() {
		// A throwing task halts the rest here; Forge fails only that task's future.
		for (int i = 0; i < work.size(); i++)
			work.get(i).run();
		work.clear();
	}
}
