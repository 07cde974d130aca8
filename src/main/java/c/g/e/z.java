package c.g.e;

public class z {

	public volatile m0 b;

	// Parses the stored bytes once; falls back to the given instance when there are none or they are invalid.
	public m0 a(final m0 provider) {
		// Double-checked locking: b is volatile, so a thread skipping the lock still sees a fully
		// set instance.
		if (this.b == null) {
			synchronized (this) {
				// Checked again under the lock so only one thread parses; c_4 is always set
				// together with b.
				if (this.b == null) {
					try {
						if (a != null) {
							this.b = (m0) provider.e().a(a, null);
							c_4 = a;
						} else {
							this.b = provider;
							c_4 = h_2.b;
						}

					} catch (final x ex) {
						this.b = provider;
						c_4 = h_2.b;
					}
				}
			}
		}
		return this.b;
	}

	public h_2 a;
	public volatile h_2 c_4;

	static {
		n.a();
	}
}
