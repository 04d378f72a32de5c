/*
 * Protobuf-style message with six optional fields, each paired with a has-flag that its setter
 * sets. writeTo and computeSerializedSize include only the fields whose flag is set, in
 * field-number order. readFrom reads tags until a zero tag, filling known fields and passing
 * unknown tags to parseUnknownField.
 */
package unnamed;

import java.io.IOException;

public final class SyncRecord extends ProtoMessage
{
  // message fields
  /**
   * Field 1: text.
   */
  public boolean hasText;
  /**
   * Defaults to "", but only hasText decides whether the field is written, so setText("") still
   * writes an empty string.
   */
  public java.lang.String text_ = "";
  /**
   * @return whether the text field is set
   */
  public boolean hasText()
  {
    return hasText;
  }
  /**
   * @return the text
   */
  public java.lang.String getText()
  {
    return text_;
  }
  /**
   * @return this
   */
  public SyncRecord setText(final java.lang.String text)
  {
    hasText = true;
    text_ = text;
    return this;
  }

  /**
   * Field 2: extra.
   */
  public boolean hasExtra;
  public java.lang.String extra_ = "";
  /**
   * @return whether the extra field is set
   */
  public boolean hasExtra()
  {
    return hasExtra;
  }
  /**
   * @return the extra
   */
  public java.lang.String getExtra()
  {
    return extra_;
  }
  /**
   * @return this
   */
  public SyncRecord setExtra(final java.lang.String extra)
  {
    hasExtra = true;
    extra_ = extra;
    return this;
  }

  /**
   * Field 3: timestamp.
   */
  public boolean hasTimestamp;
  public long timestamp_ = 0L;
  /**
   * @return whether the timestamp field is set
   */
  public boolean hasTimestamp()
  {
    return hasTimestamp;
  }
  /**
   * @return the timestamp
   */
  public long getTimestamp()
  {
    return timestamp_;
  }
  /**
   * @return this
   */
  public SyncRecord setTimestamp(final long timestamp)
  {
    hasTimestamp = true;
    timestamp_ = timestamp;
    return this;
  }

  /**
   * Field 4: offset.
   */
  public boolean hasOffset;
  public long offset_ = 0L;
  /**
   * @return whether the offset field is set
   */
  public boolean hasOffset()
  {
    return hasOffset;
  }
  /**
   * @return the offset
   */
  public long getOffset()
  {
    return offset_;
  }
  /**
   * @return this
   */
  public SyncRecord setOffset(final long offset)
  {
    hasOffset = true;
    offset_ = offset;
    return this;
  }

  /**
   * Field 5: enabled.
   */
  public boolean hasEnabled;
  /**
   * A false value set through setEnabled is still written, because the flag, not the value,
   * controls output.
   */
  public boolean enabled_ = false;
  /**
   * @return whether the enabled field is set
   */
  public boolean hasEnabled()
  {
    return hasEnabled;
  }
  /**
   * @return the enabled flag
   */
  public boolean isEnabled()
  {
    return enabled_;
  }
  /**
   * @return this
   */
  public SyncRecord setEnabled(final boolean enabled)
  {
    hasEnabled = true;
    enabled_ = enabled;
    return this;
  }

  /**
   * Field 6: count.
   */
  public boolean hasCount;
  public int count_ = 0;
  /**
   * @return whether the count field is set
   */
  public boolean hasCount()
  {
    return hasCount;
  }
  /**
   * @return the count
   */
  public int getCount()
  {
    return count_;
  }
  /**
   * @return this
   */
  public SyncRecord setCount(final int count)
  {
    hasCount = true;
    count_ = count;
    return this;
  }

  public int serializedSize;
  public SyncRecord()
  {
    // -1 marks the size as not yet computed.
    serializedSize = -1;
  }
  @Override
  public int getSerializedSize()
  {
    // The size is computed on the first call and served from the cache afterwards.
    if (serializedSize < 0)
    {
      computeSerializedSize();
    }
    return serializedSize;
  }
  @Override
  public void writeTo(final ProtoOutput output) throws IOException
  {
    if (hasText())
    {
      output.writeString(1, getText());
    }
    if (hasExtra())
    {
      output.writeString(2, getExtra());
    }
    if (hasTimestamp())
    {
      output.writeInt64(3, getTimestamp());
    }
    if (hasOffset())
    {
      output.writeInt64(4, getOffset());
    }
    if (hasEnabled())
    {
      output.writeBool(5, isEnabled());
    }
    if (hasCount())
    {
      output.writeInt32(6, getCount());
    }
  }
  @Override
  public int computeSerializedSize()
  {
    // Sums the tagged size of each set field using the ProtoOutput helpers and caches the total.
    int size = 0;

    if (hasText())
    {
      size += ProtoOutput.computeStringSize(1, getText());
    }
    if (hasExtra())
    {
      size += ProtoOutput.computeStringSize(2, getExtra());
    }
    if (hasTimestamp())
    {
      size += ProtoOutput.computeInt64Size(3, getTimestamp());
    }
    if (hasOffset())
    {
      size += ProtoOutput.computeInt64Size(4, getOffset());
    }
    if (hasEnabled())
    {
      size += ProtoOutput.computeBoolSize(5, isEnabled());
    }
    if (hasCount())
    {
      size += ProtoOutput.computeInt32Size(6, getCount());
    }
    serializedSize = size;
    return size;
  }

  @Override
  public SyncRecord mergeFrom(final ProtoInput input)
  {
    // Reads into this instance, so fields present in the input overwrite current values and fields
    // absent from it keep theirs.
    return readFrom(input);
  }

  public SyncRecord readFrom(final ProtoInput input)
  {
    while (true)
    {
      // Each tag packs the field number and wire type as field << 3 | type.
      final int tag = input.readTag();
      if (tag == 0)
      {
        break;
      }
      switch(tag)
      {
        // 10 = 1 << 3 | 2, a length-delimited field 1; case 18 is the same for field 2.
        case 10:
        {
          setText(input.readString());
          break;
        }
        case 18:
        {
          setExtra(input.readString());
          break;
        }
        // 24 = 3 << 3 | 0, a varint field 3; cases 32, 40 and 48 cover fields 4 to 6 the same way.
        case 24:
        {
          setTimestamp(input.readInt64());
          break;
        }
        case 32:
        {
          setOffset(input.readInt64());
          break;
        }
        case 40:
        {
          setEnabled(input.readBool());
          break;
        }
        case 48:
        {
          setCount(input.readInt32());
          break;
        }
        default:
        {
          // If parseUnknownField returns false, parsing stops and the fields read so far are
          // returned.
          if (!parseUnknownField(input, tag))
          {
            return this;
          }
          break;
        }
      }
    }
    return this;
  }

  public static SyncRecord parseFrom(final byte[] data)
  {
    // A fresh record is used, so fields missing from data keep their defaults with their has-flags
    // false.
    SyncRecord record = new SyncRecord();
    record.mergeFromBytes(data);
    return record;
  }
}
