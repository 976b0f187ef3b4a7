// Stand-in for Minecraft 1.20.1's net.minecraft.network.FriendlyByteBuf: its own growable byte buffer (no netty), readable after writing; encodes numbers, strings, NBT, positions and stacks.
package net.minecraft.network;

import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.UUID;

import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.ItemStack;

public class FriendlyByteBuf {
	private byte[] data = new byte[64];
	private int readerIndex;
	private int writerIndex;

	public FriendlyByteBuf() {
	}

	// Takes the readable bytes of the netty buffer it wraps into its own.
	public FriendlyByteBuf(io.netty.buffer.ByteBuf source) {
		byte[] bytes = new byte[source.readableBytes()];
		source.readBytes(bytes);
		writeBytes(bytes);
	}

	private void ensure(int extra) {
		if (writerIndex + extra > data.length)
			data = Arrays.copyOf(data, Math.max(data.length * 2, writerIndex + extra));
	}

	private void need(int n) {
		if (readerIndex + n > writerIndex)
			throw new IndexOutOfBoundsException("readerIndex(" + readerIndex + ") + length(" + n + ") exceeds writerIndex(" + writerIndex + ")");
	}

	public int readableBytes() {
		return writerIndex - readerIndex;
	}

	public boolean isReadable() {
		return writerIndex > readerIndex;
	}

	public int readerIndex() {
		return readerIndex;
	}

	public int writerIndex() {
		return writerIndex;
	}

	public FriendlyByteBuf writeByte(int v) {
		ensure(1);
		data[writerIndex++] = (byte) v;
		return this;
	}

	public byte readByte() {
		need(1);
		return data[readerIndex++];
	}

	public short readUnsignedByte() {
		return (short) (readByte() & 0xFF);
	}

	public FriendlyByteBuf writeBytes(byte[] bytes) {
		ensure(bytes.length);
		System.arraycopy(bytes, 0, data, writerIndex, bytes.length);
		writerIndex += bytes.length;
		return this;
	}

	public FriendlyByteBuf readBytes(byte[] into) {
		need(into.length);
		System.arraycopy(data, readerIndex, into, 0, into.length);
		readerIndex += into.length;
		return this;
	}

	public FriendlyByteBuf writeBoolean(boolean v) {
		return writeByte(v ? 1 : 0);
	}

	public boolean readBoolean() {
		return readByte() != 0;
	}

	public FriendlyByteBuf writeShort(int v) {
		writeByte(v >> 8);
		return writeByte(v);
	}

	public short readShort() {
		return (short) ((readByte() & 0xFF) << 8 | readByte() & 0xFF);
	}

	public FriendlyByteBuf writeInt(int v) {
		writeShort(v >> 16);
		return writeShort(v);
	}

	public int readInt() {
		return (readShort() & 0xFFFF) << 16 | readShort() & 0xFFFF;
	}

	public FriendlyByteBuf writeLong(long v) {
		writeInt((int) (v >> 32));
		return writeInt((int) v);
	}

	public long readLong() {
		return (long) readInt() << 32 | readInt() & 0xFFFFFFFFL;
	}

	public FriendlyByteBuf writeFloat(float v) {
		return writeInt(Float.floatToIntBits(v));
	}

	public float readFloat() {
		return Float.intBitsToFloat(readInt());
	}

	public FriendlyByteBuf writeDouble(double v) {
		return writeLong(Double.doubleToLongBits(v));
	}

	public double readDouble() {
		return Double.longBitsToDouble(readLong());
	}

	// writeVarInt
	public FriendlyByteBuf m_130130_(int v) {
		while ((v & -128) != 0) {
			writeByte(v & 127 | 128);
			v >>>= 7;
		}
		return writeByte(v);
	}

	// readVarInt
	public int m_130242_() {
		int value = 0, shift = 0;
		byte b;
		do {
			b = readByte();
			value |= (b & 127) << shift;
			shift += 7;
			if (shift > 35)
				throw new RuntimeException("VarInt too big");
		} while ((b & 128) != 0);
		return value;
	}

	// writeUtf
	public FriendlyByteBuf m_130070_(String s) {
		return m_130072_(s, 32767);
	}

	// writeUtf(String, maxLength)
	public FriendlyByteBuf m_130072_(String s, int maxLength) {
		byte[] bytes = s.getBytes(StandardCharsets.UTF_8);
		m_130130_(bytes.length);
		return writeBytes(bytes);
	}

	// readUtf
	public String m_130277_() {
		return m_130136_(32767);
	}

	// readUtf(maxLength)
	public String m_130136_(int maxLength) {
		byte[] bytes = new byte[m_130242_()];
		readBytes(bytes);
		return new String(bytes, StandardCharsets.UTF_8);
	}

	// writeNbt (null is one zero byte)
	public FriendlyByteBuf m_130079_(CompoundTag tag) {
		if (tag == null)
			return writeByte(0);
		try {
			ByteArrayOutputStream bytes = new ByteArrayOutputStream();
			DataOutputStream out = new DataOutputStream(bytes);
			out.writeByte(10);
			out.writeUTF("");
			tag.m_6434_(out);
			out.flush();
			return writeBytes(bytes.toByteArray());
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
	}

	// readNbt
	public CompoundTag m_130260_() {
		byte type = readByte();
		if (type == 0)
			return null;
		if (type != 10)
			throw new IllegalStateException("Root tag must be a compound tag");
		try {
			DataInputStream in = new DataInputStream(new InputStream() {
				public int read() {
					return readerIndex < writerIndex ? data[readerIndex++] & 0xFF : -1;
				}
			});
			in.readUTF();
			return CompoundTag.hostRead(in);
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
	}

	// writeBlockPos
	public FriendlyByteBuf m_130064_(BlockPos pos) {
		writeInt(pos.m_123341_());
		writeInt(pos.m_123342_());
		return writeInt(pos.m_123343_());
	}

	// readBlockPos
	public BlockPos m_130135_() {
		int x = readInt(), y = readInt(), z = readInt();
		return new BlockPos(x, y, z);
	}

	// writeResourceLocation
	public FriendlyByteBuf m_130085_(ResourceLocation location) {
		return m_130070_(location.toString());
	}

	// readResourceLocation
	public ResourceLocation m_130281_() {
		return new ResourceLocation(m_130277_());
	}

	// writeUUID
	public FriendlyByteBuf m_130077_(UUID id) {
		writeLong(id.getMostSignificantBits());
		return writeLong(id.getLeastSignificantBits());
	}

	// readUUID
	public UUID m_130259_() {
		return new UUID(readLong(), readLong());
	}

	// writeEnum
	public FriendlyByteBuf m_130068_(Enum<?> value) {
		return m_130130_(value.ordinal());
	}

	// readEnum
	public <T extends Enum<T>> T m_130066_(Class<T> type) {
		return type.getEnumConstants()[m_130242_()];
	}

	// writeComponent: the text as it reads
	public FriendlyByteBuf m_130083_(Component component) {
		return m_130070_(component.getString());
	}

	// readComponent
	public Component m_130238_() {
		return Component.m_237113_(m_130277_());
	}

	// writeItem: present flag, then the stack's saved NBT
	public FriendlyByteBuf m_130055_(ItemStack stack) {
		if (stack.m_41619_())
			return writeBoolean(false);
		writeBoolean(true);
		return m_130079_(stack.m_41739_(new CompoundTag()));
	}

	// readItem
	public ItemStack m_130267_() {
		if (!readBoolean())
			return ItemStack.f_41583_;
		CompoundTag tag = m_130260_();
		return tag == null ? ItemStack.f_41583_ : ItemStack.m_41712_(tag);
	}
}
