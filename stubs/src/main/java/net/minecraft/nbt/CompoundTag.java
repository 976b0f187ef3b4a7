// Stand-in for Minecraft 1.20.1's net.minecraft.nbt.CompoundTag: a real typed map with copy, binary write and host-side read.
package net.minecraft.nbt;

import java.io.DataInput;
import java.io.DataOutput;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class CompoundTag implements Tag {
	private final Map<String, Tag> tags;

	public CompoundTag() {
		this(new HashMap<>());
	}

	protected CompoundTag(Map<String, Tag> tags) {
		this.tags = tags;
	}

	public byte m_7060_() {
		return 10;
	}

	// isEmpty
	public boolean m_128456_() {
		return tags.isEmpty();
	}

	// put
	public Tag m_128365_(String key, Tag value) {
		return tags.put(key, value);
	}

	// putByte
	public void m_128344_(String key, byte value) {
		tags.put(key, ByteTag.m_128266_(value));
	}

	// putShort
	public void m_128376_(String key, short value) {
		tags.put(key, ShortTag.m_129258_(value));
	}

	// putInt
	public void m_128405_(String key, int value) {
		tags.put(key, IntTag.m_128679_(value));
	}

	// putDouble
	public void m_128347_(String key, double value) {
		tags.put(key, DoubleTag.m_128500_(value));
	}

	// putString
	public void m_128359_(String key, String value) {
		tags.put(key, StringTag.m_129297_(value));
	}

	// putBoolean
	public void m_128379_(String key, boolean value) {
		tags.put(key, ByteTag.m_128273_(value));
	}

	// get
	public Tag m_128423_(String key) {
		return tags.get(key);
	}

	// getTagType
	public byte m_128435_(String key) {
		Tag t = tags.get(key);
		return t == null ? 0 : t.m_7060_();
	}

	// contains
	public boolean m_128441_(String key) {
		return tags.containsKey(key);
	}

	// contains(key, type); type 99 means any number
	public boolean m_128425_(String key, int type) {
		int t = m_128435_(key);
		return t == type || type == 99 && t >= 1 && t <= 6;
	}

	private NumericTag number(String key) {
		return tags.get(key) instanceof NumericTag n ? n : null;
	}

	// getByte
	public byte m_128445_(String key) {
		NumericTag n = number(key);
		return n == null ? 0 : n.m_7063_();
	}

	// getInt
	public int m_128451_(String key) {
		NumericTag n = number(key);
		return n == null ? 0 : n.m_7047_();
	}

	// getDouble
	public double m_128459_(String key) {
		NumericTag n = number(key);
		return n == null ? 0.0 : n.m_7061_();
	}

	public double getDouble(String key) {
		return m_128459_(key);
	}

	// getString
	public String m_128461_(String key) {
		return tags.get(key) instanceof StringTag s ? s.m_7916_() : "";
	}

	// getCompound
	public CompoundTag m_128469_(String key) {
		return tags.get(key) instanceof CompoundTag c ? c : new CompoundTag();
	}

	// getList
	public ListTag m_128437_(String key, int type) {
		if (tags.get(key) instanceof ListTag l && (l.isEmpty() || l.m_7264_() == type))
			return l;
		return new ListTag();
	}

	// getBoolean
	public boolean m_128471_(String key) {
		return m_128445_(key) != 0;
	}

	// remove
	public void m_128473_(String key) {
		tags.remove(key);
	}

	// copy
	public CompoundTag m_6426_() {
		Map<String, Tag> copy = new HashMap<>();
		tags.forEach((k, v) -> copy.put(k, v.m_6426_()));
		return new CompoundTag(copy);
	}

	// merge
	public CompoundTag m_128391_(CompoundTag other) {
		for (String key : other.tags.keySet()) {
			Tag t = other.tags.get(key);
			if (t instanceof CompoundTag c && tags.get(key) instanceof CompoundTag mine)
				mine.m_128391_(c);
			else
				tags.put(key, t.m_6426_());
		}
		return this;
	}

	// write: each entry as (type, name, payload), then an end byte
	public void m_6434_(DataOutput output) throws IOException {
		for (Map.Entry<String, Tag> e : tags.entrySet()) {
			output.writeByte(e.getValue().m_7060_());
			output.writeUTF(e.getKey());
			e.getValue().m_6434_(output);
		}
		output.writeByte(0);
	}

	// host: reads what m_6434_ wrote
	public static CompoundTag hostRead(DataInput input) throws IOException {
		return (CompoundTag) hostReadTag((byte) 10, input);
	}

	// host: reads the payload of one tag of the given type
	public static Tag hostReadTag(byte type, DataInput in) throws IOException {
		switch (type) {
		case 1:
			return ByteTag.m_128266_(in.readByte());
		case 2:
			return ShortTag.m_129258_(in.readShort());
		case 3:
			return IntTag.m_128679_(in.readInt());
		case 4:
			return LongTag.m_128882_(in.readLong());
		case 5:
			return FloatTag.m_128566_(in.readFloat());
		case 6:
			return DoubleTag.m_128500_(in.readDouble());
		case 7: {
			byte[] a = new byte[in.readInt()];
			in.readFully(a);
			return new ByteArrayTag(a);
		}
		case 8:
			return StringTag.m_129297_(in.readUTF());
		case 9: {
			byte elem = in.readByte();
			int n = in.readInt();
			ArrayList<Tag> list = new ArrayList<>();
			for (int i = 0; i < n; i++)
				list.add(hostReadTag(elem, in));
			return new ListTag(list, n == 0 ? 0 : elem);
		}
		case 10: {
			CompoundTag c = new CompoundTag();
			byte t;
			while ((t = in.readByte()) != 0) {
				String key = in.readUTF();
				c.tags.put(key, hostReadTag(t, in));
			}
			return c;
		}
		case 11: {
			int[] a = new int[in.readInt()];
			for (int i = 0; i < a.length; i++)
				a[i] = in.readInt();
			return new IntArrayTag(a);
		}
		case 12: {
			long[] a = new long[in.readInt()];
			for (int i = 0; i < a.length; i++)
				a[i] = in.readLong();
			return new LongArrayTag(a);
		}
		default:
			throw new IOException("Unknown tag type " + type);
		}
	}

	@Override
	public String toString() {
		StringBuilder b = new StringBuilder("{");
		// Keys are sorted as in Minecraft, but Minecraft quotes and escapes any key not matching
		// [A-Za-z0-9._+-]+, and this stub writes every key raw.
		for (String key : new java.util.TreeSet<>(tags.keySet()))
			b.append(b.length() == 1 ? "" : ",").append(key).append(':').append(tags.get(key));
		return b.append('}').toString();
	}

	@Override
	public boolean equals(Object o) {
		return this == o || o instanceof CompoundTag c && tags.equals(c.tags);
	}

	@Override
	public int hashCode() {
		return tags.hashCode();
	}
}
