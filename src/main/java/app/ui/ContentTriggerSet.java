/*
 * Holds a set of content triggers, each a URI paired with a flag for whether changes under that
 * URI also count. Both classes compare by value, so two sets are equal exactly when they hold the
 * same pairs. Both equals and hashCode call methods on uri, so it must be non-null.
 */
package app.ui;

import android.net.Uri;

import java.util.HashSet;
import java.util.Set;

public final class ContentTriggerSet {
	public final Set<Trigger> triggers = new HashSet<>();

	public static final class Trigger {
		public final Uri uri;
		public final boolean notifyForDescendants;

		public Trigger(final Uri uri, final boolean notifyForDescendants) {
			this.uri = uri;
			this.notifyForDescendants = notifyForDescendants;
		}

		@Override
		public boolean equals(final Object o) {
			if (this == o) return true;
			if (o == null || getClass() != o.getClass()) return false;

			Trigger trigger = (Trigger) o;

			return notifyForDescendants == trigger.notifyForDescendants && uri.equals(trigger.uri);
		}

		@Override
		public int hashCode() {
			int result = uri.hashCode();
			// The flag adds 1 when true: a URI hashing to h gives 31*h + 1 with descendants and
			// 31*h without.
			result = 31 * result + (notifyForDescendants ? 1 : 0);
			return result;
		}
	}

	@Override
	public boolean equals(final Object o) {
		if (this == o) return true;
		if (o == null || getClass() != o.getClass()) return false;

		ContentTriggerSet set = (ContentTriggerSet) o;

		return triggers.equals(set.triggers);
	}

	@Override
	public int hashCode() {
		return triggers.hashCode();
	}
}
