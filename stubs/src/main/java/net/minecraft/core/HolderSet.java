// Stand-in for Minecraft 1.20.1's net.minecraft.core.HolderSet: a fixed list of holders.
package net.minecraft.core;

import java.util.Iterator;
import java.util.List;
import java.util.Optional;
import net.minecraft.util.RandomSource;

public interface HolderSet<T> extends Iterable<Holder<T>> {
	int m_203632_();

	Holder<T> m_203662_(int index);

	default Optional<Holder<T>> m_213653_(RandomSource random) {
		int n = m_203632_();
		return n == 0 ? Optional.empty() : Optional.of(m_203662_(random.m_188503_(n)));
	}

	@SafeVarargs
	static <T> HolderSet<T> m_205809_(Holder<T>... holders) {
		return m_205800_(List.of(holders));
	}

	static <T> HolderSet<T> m_205800_(List<? extends Holder<T>> holders) {
		List<Holder<T>> list = List.copyOf(holders);
		return new HolderSet<>() {
			@Override
			public int m_203632_() {
				return list.size();
			}

			@Override
			public Holder<T> m_203662_(int index) {
				return list.get(index);
			}

			@Override
			public Iterator<Holder<T>> iterator() {
				return list.iterator();
			}
		};
	}
}
