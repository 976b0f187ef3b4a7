// Stand-in for Minecraft 1.20.1's net.minecraft.network.FriendlyByteBuf: its own growable byte buffer (no netty), readable after writing; encodes numbers, strings, NBT, positions and stacks.
package net.minecraft.network;

import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.util.Arrays;

import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;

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

	public FriendlyByteBuf writeByte(int v) {
		ensure(1);
		data[writerIndex++] = (byte) v;
		return this;
	}

	public byte readByte() {
		need(1);
		return data[readerIndex++];
	}

	public FriendlyByteBuf writeBytes(byte[] bytes) {
		ensure(bytes.length);
		System.arraycopy(bytes, 0, data, writerIndex, bytes.length);
		writerIndex += bytes.length;
		return this;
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
		// No size limit applies here; Minecraft's readNbt caps the data it reads at 2 MiB.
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
		// Writes three ints, 12 bytes; Minecraft packs the position into one long of 8 bytes, so
		// encoded sizes differ.
		writeInt(pos.m_123341_());
		writeInt(pos.m_123342_());
		return writeInt(pos.m_123343_());
	}

	// readBlockPos
	public BlockPos m_130135_() {
		int x = readInt(), y = readInt(), z = readInt();
		return new BlockPos(x, y, z);
	}

}
