/*
 * Serializes a record to bytes by writing it through a protocol bound to an in-memory buffer.
 */
package unnamed;

import java.io.ByteArrayOutputStream;

public class ProtocolSerializer {
    public final ByteArrayOutputStream buffer = new ByteArrayOutputStream();
    public final TransportStream output = new TransportStream(buffer);

    public Protocol protocol;

    public ProtocolSerializer(ProtocolFactory protocolFactory) {
        this.protocol = protocolFactory.getProtocol(output);
    }

    public byte[] serialize(BinaryRecord binaryRecord) throws SerializeException {
        // Reset first so bytes from an earlier call do not appear again in this result.
        buffer.reset();
        binaryRecord.writeTo(protocol);
        return buffer.toByteArray();
    }
}
