package c.g.e;

import com.google.protobuf.ByteString;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLite;

public class z {

	public volatile MessageLite value;

	// Parses the stored bytes once; falls back to the given instance when there are none or they are invalid.
	public MessageLite getValue(final MessageLite defaultInstance) {
		// Double-checked locking: value is volatile, so a thread skipping the lock still sees a
		// fully set instance.
		if (this.value == null) {
			synchronized (this) {
				// Checked again under the lock so only one thread parses; memoizedBytes is always
				// set together with value.
				if (this.value == null) {
					try {
						if (delayedBytes != null) {
							this.value = defaultInstance.getParserForType().parseFrom(delayedBytes, EMPTY_REGISTRY);
							memoizedBytes = delayedBytes;
						} else {
							this.value = defaultInstance;
							memoizedBytes = ByteString.EMPTY;
						}

					} catch (final InvalidProtocolBufferException ex) {
						this.value = defaultInstance;
						memoizedBytes = ByteString.EMPTY;
					}
				}
			}
		}
		return this.value;
	}

	public ByteString delayedBytes;
	public volatile ByteString memoizedBytes;

	private static final ExtensionRegistryLite EMPTY_REGISTRY = ExtensionRegistryLite.getEmptyRegistry();
}
