/*
 * Contract for records that read and write themselves through a Protocol, throwing
 * SerializeException, and that are Serializable and comparable to T.
 */
package unnamed;

import java.io.Serializable;

/**
 *
 *@Description 提供序列化、反序列化和比较
 */
public interface BinaryRecord<T extends BinaryRecord, F> extends Serializable, Comparable<T> {
    public void readFrom(Protocol iprot) throws SerializeException;

    public void writeTo(Protocol oprot) throws SerializeException;

}
