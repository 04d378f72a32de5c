/*
 * Abstract contract for encoding and decoding structured values. It covers scalars, strings, raw
 * payload buffers, nil, array, map and extension headers, and begin/end markers for arrays, maps
 * and blocks. The read methods throw SerializeException and the header writers throw
 * WriteException. Subclasses carry the stream state, and config keeps the MessageConfig given at
 * construction.
 */
package unnamed;

import java.nio.ByteBuffer;

/**
 * Protocol defines how messages will be encoded/decoded
 */
public abstract class Protocol {

    /**
     * Set once by the constructor and left for subclasses to read.
     */
    public MessageConfig config;

    public Protocol(MessageConfig config){
        this.config = config;
    }

    public abstract void skipValue();

    public abstract Value readValue() throws SerializeException;

    public abstract void clearBuffer();

    public abstract boolean readBoolean() throws SerializeException;

    public abstract byte readByte() throws SerializeException;

    public abstract short readShort() throws SerializeException;

    public abstract int readInt() throws SerializeException;

    public abstract long readLong() throws SerializeException;

    public abstract double readDouble() throws SerializeException;

    public abstract String readString() throws SerializeException;

    public abstract ByteBuffer readPayload() throws SerializeException;

    /**
     * Has an empty default body, so only subclasses that override it clear any state.
     */
    public void reset(){

    }

    /**
     * Unlike flushBuffer, this declares no checked exception.
     */
    public abstract void flush();

    public abstract void writeByte(byte b) throws WriteException;

    public abstract void writeDouble(double value) throws WriteException;

    public abstract void writeInt(int value) throws WriteException;

    public abstract void writeLong(long value) throws WriteException;

    /**
     * Declares SerializeException rather than WriteException, so callers writing strings handle a
     * different exception type from the other writers.
     */
    public abstract void writeString(String value) throws SerializeException;

    public abstract void writePayload(ByteBuffer buf) throws WriteException;

    public abstract void writeArrayHeader(ArrayHeader arrayHeader) throws WriteException;

    public abstract void writeExtensionHeader(ExtensionHeader extensionHeader) throws WriteException;

    public abstract void writeMapHeader(MapHeader mapHeader) throws WriteException;

    public abstract void writeValue(Value value) throws WriteException;

    public abstract void setValueType(ValueType valueType);

    public abstract void writeShort(short value) throws WriteException;

    public abstract void writeBoolean(boolean value) throws WriteException;

    public abstract void writeNil();

    public abstract void flushBuffer() throws WriteException;

    public abstract void endArray();

    public abstract void endMap();

    public abstract void beginArray();

    public abstract ValueType getValueType();

    public abstract void beginMap();

    public abstract ArrayHeader readArrayHeader() throws SerializeException;

    public abstract void endBlock();

    public abstract MapHeader readMapHeader() throws SerializeException;

    public abstract void beginBlock();

    public abstract ExtensionHeader readExtensionHeader() throws SerializeException;
}
