// Stand-in for Minecraft 1.20.1's net.minecraft.resources.ResourceLocation: namespace and path kept, equality and ordering real.
package net.minecraft.resources;

public class ResourceLocation implements Comparable<ResourceLocation> {
	public static final char NAMESPACE_SEPARATOR = ':';
	public static final String DEFAULT_NAMESPACE = "minecraft";
	private final String namespace;
	private final String path;

	public ResourceLocation(String namespace, String path) {
		// Nothing is checked here; Minecraft's constructor throws a ResourceLocationException for
		// characters outside the allowed sets.
		this.namespace = namespace == null || namespace.isEmpty() ? DEFAULT_NAMESPACE : namespace;
		this.path = path;
	}

	public ResourceLocation(String location) {
		this(split(location)[0], split(location)[1]);
	}

	private static String[] split(String location) {
		int i = location.indexOf(NAMESPACE_SEPARATOR);
		if (i < 0)
			return new String[] { DEFAULT_NAMESPACE, location };
		return new String[] { i == 0 ? DEFAULT_NAMESPACE : location.substring(0, i), location.substring(i + 1) };
	}

	// tryParse
	public static ResourceLocation m_135820_(String location) {
		if (location == null)
			return null;
		String[] parts = split(location);
		if (!isValid(parts[0], "abcdefghijklmnopqrstuvwxyz0123456789_-.") || !isValid(parts[1], "abcdefghijklmnopqrstuvwxyz0123456789_-./"))
			return null;
		return new ResourceLocation(parts[0], parts[1]);
	}

	private static boolean isValid(String s, String allowed) {
		for (int i = 0; i < s.length(); i++)
			if (allowed.indexOf(s.charAt(i)) < 0)
				return false;
		return true;
	}

	// getNamespace
	public String m_135827_() {
		return namespace;
	}

	// getPath
	public String m_135815_() {
		return path;
	}

	@Override
	public String toString() {
		return namespace + NAMESPACE_SEPARATOR + path;
	}

	@Override
	public boolean equals(Object o) {
		return this == o || o instanceof ResourceLocation r && namespace.equals(r.namespace) && path.equals(r.path);
	}

	@Override
	public int hashCode() {
		return 31 * namespace.hashCode() + path.hashCode();
	}

	@Override
	public int compareTo(ResourceLocation o) {
		int c = path.compareTo(o.path);
		return c != 0 ? c : namespace.compareTo(o.namespace);
	}
}
