/*
 * Parses a message from an input stream, either as the whole stream or as a varint length prefix
 * followed by that many bytes, and then checks that the result is initialized. parseFrom feeds a
 * CodedInput to the subclass's parsePartial and rejects the result when unreadCount is not zero.
 * parseDelimitedFrom reads the length first and hands the stream on, wrapped with that length, to
 * the same path. Both public entry points finish in checkMessageInitialized. Checked exceptions
 * leave every method unwrapped through rethrow.
 */
package app.ui;

import java.io.IOException;
import java.io.InputStream;
import kotlin.reflect.jvm.internal.impl.protobuf.InvalidProtocolBufferException;

public abstract class AbstractParser<MessageType extends MessageLite> implements Parser {
    static {
        ExtensionRegistry.getEmptyRegistry();
    }

    /**
     * A null message passes through unchecked, which is how an empty stream in parseDelimitedFrom
     * comes back as null instead of an error.
     */
    private static MessageLite checkMessageInitialized(MessageLite messageLite) {
        try {
            if (messageLite != null && !messageLite.isInitialized()) {
                Throwable th;
                if (messageLite instanceof GeneratedMessage) {
                    GeneratedMessage generatedMessage = (GeneratedMessage) messageLite;
                    th = new kotlin.reflect.jvm.internal.impl.protobuf.UninitializedMessageException();
                } else {
                    th = new kotlin.reflect.jvm.internal.impl.protobuf.UninitializedMessageException();
                }
                // Only the text of the uninitialized-message exception is kept, and the partial
                // message rides along as unfinishedMessage.
                InvalidProtocolBufferException invalidProtocolBufferException = new InvalidProtocolBufferException(th.getMessage());
                invalidProtocolBufferException.unfinishedMessage = messageLite;
                throw invalidProtocolBufferException;
            }
            return messageLite;
        } catch (Throwable thrown) {
            // This catch also receives the exception thrown just above and passes it on unchanged,
            // so callers see InvalidProtocolBufferException itself rather than a wrapper.
            throw rethrow(thrown);
        }
    }

    private MessageType parsePartialFrom(InputStream inputStream, ExtensionRegistry extensionRegistry) {
        try {
            CodedInput codedInput = new CodedInput(inputStream);
            MessageLite messageLite = (MessageLite) parsePartial(codedInput, extensionRegistry);
            try {
                // A nonzero unreadCount after parsing is reported as an invalid end tag.
                if (codedInput.unreadCount != 0) {
                    throw InvalidProtocolBufferException.invalidEndTag();
                }
                return (MessageType) messageLite;
            } catch (InvalidProtocolBufferException messageException) {
                // The parsed message is attached before rethrowing, so the partial result stays
                // reachable from the exception.
                messageException.unfinishedMessage = messageLite;
                throw messageException;
            }
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    private MessageType parseDelimited(InputStream inputStream, ExtensionRegistry extensionRegistry) {
        try {
            int read;
            try {
                read = inputStream.read();
                // End of stream before the first byte is a normal end and yields null, not an
                // error.
                if (read == -1) {
                    return null;
                }
                // Decodes the varint length prefix that starts with the first byte
                if ((read & 128) != 0) {
                    // The low seven bits of the first byte start the length; each later byte adds
                    // seven more.
                    read &= 127;
                    int i = 7;
                    varint:
                    while (true) {
                        // This branch is reached after five bytes, when i is 35. The loop below
                        // then allows i = 35, 42, 49, 56 and 63, so a varint may be at most ten
                        // bytes long before malformedVarint is thrown.
                        if (i >= 32) {
                            // Bytes beyond 32 bits are read and discarded
                            for (; i < 64; i += 7) {
                                int read2 = inputStream.read();
                                if (read2 == -1) {
                                    throw InvalidProtocolBufferException.truncatedMessage();
                                }
                                if ((read2 & 128) == 0) {
                                    break varint;
                                }
                            }
                            throw InvalidProtocolBufferException.malformedVarint();
                        }
                        int read2 = inputStream.read();
                        if (read2 == -1) {
                            throw InvalidProtocolBufferException.truncatedMessage();
                        }
                        // Example: bytes 0xAC 0x02 give 0x2C = 44 from the first byte, then 44 |
                        // (2 << 7) = 300. The high bit of 0x02 is clear, so the loop stops.
                        read |= (read2 & 127) << i;
                        if ((read2 & 128) == 0) {
                            break;
                        }
                        i += 7;
                    }
                }
            } catch (IOException e) {
                // Only the message of the IOException is carried over into the protocol exception.
                throw new InvalidProtocolBufferException(e.getMessage());
            }
            // read now holds the decoded length, or the first byte alone when its high bit was
            // clear (for example 5 for a five-byte message).
            return parsePartialFrom(new GeneratedMessage.Builder.StreamInput(inputStream, read), extensionRegistry);
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    @Override
    public final Object parseDelimitedFrom(InputStream inputStream, ExtensionRegistry extensionRegistry) {
        // A null result from an empty stream passes the check and is returned as null.
        return checkMessageInitialized(parseDelimited(inputStream, extensionRegistry));
    }

    @Override
    public final Object parseFrom(InputStream inputStream, ExtensionRegistry extensionRegistry) {
        return checkMessageInitialized(parsePartialFrom(inputStream, extensionRegistry));
    }

    /**
     * The unchecked cast to T is erased, so any Throwable, checked or not, is thrown as is. The
     * RuntimeException return type only lets callers write throw rethrow(th); the method never
     * returns.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable t) throws T {
        throw (T) t;
    }
}
