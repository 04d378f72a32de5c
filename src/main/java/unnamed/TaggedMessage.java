/*
 * Protobuf-nano message with two optional fields: an int id as field 1 and a string name as field
 * 2. Setters and parsing mark a field present, and only present fields are written and counted in
 * the size. getSerializedSize computes the size once and keeps it in cachedSize, whose starting
 * value of -1 means not yet computed.
 */
package unnamed;

import java.io.IOException;

public final class TaggedMessage extends MessageNano {

    public static TaggedMessage parseFrom(byte[] data) {
        TaggedMessage result = new TaggedMessage();
        result.mergeFrom(data);
        return result;
    }

    public TaggedMessage() {
        id = 0;
        name = "";
        cachedSize = -1;
    }
    public boolean hasName;
    public boolean hasId;

    public int id;

    public String name;
    @Override
    public int getSerializedSize() {
        if (cachedSize < 0) {
            computeSerializedSize();
        }
        return cachedSize;
    }

    @Override
    public TaggedMessage mergeFrom(CodedInputStream input) {
        
        return readFields(input);
    }

    public TaggedMessage setId(int id) {
        hasId = true;
        this.id = id;
        return this;
    }

    public TaggedMessage setName(String name) {
        hasName = true;
        this.name = name;
        return this;
    }

    public TaggedMessage readFields(CodedInputStream input) {
        while (true) {
            int tag = input.readTag();
            switch (tag) {
                // readTag returns 0 at the end of input, which ends parsing.
                case 0:
                    return this;
                default: {
                    // Every tag other than 0, 8 and 18 goes to parseUnknownField; a false result
                    // stops parsing and returns what has been read so far.
                    if (!parseUnknownField(input, tag)) {
                        return this;
                    }
                    break;
                }
                // Tag 8 is field 1 with wire type 0, a varint: (1 << 3) | 0. Java matches labels
                // by value, so the default placed above still only receives other tags.
                case 8: {
                    setId(input.readInt());
                    break;
                }
                // Tag 18 is field 2 with wire type 2, length-delimited: (2 << 3) | 2.
                case 18: {
                    setName(input.readString());
                    break;
                }
            }
        }
    }

    @Override
    public void writeTo(CodedOutputStream output) throws IOException {
        // Presence, not value, decides what is written, so setId(0) still writes field 1.
        if (hasId()) {
            output.writeInt(1, getId());
        }
        if (hasName()) {
            output.writeString(2, getName());
        }
    }
    public int cachedSize;
    @Override
    public int computeSerializedSize() {
        int size = 0;
        if (hasId()) {
            size += CodedOutputStream.computeIntSize(1, getId());
        }
        if (hasName()) {
            size += CodedOutputStream.computeStringSize(2, getName());
        }
        cachedSize = size;
        return size;
    }

    public int getId() {
        return id;
    }

    public boolean hasId() {
        return hasId;
    }

    public String getName() {
        return name;
    }

    public boolean hasName() {
        return hasName;
    }
}
