/*
 * Mutable holder for one String whose setter returns this, so calls can be chained.
 */
package unnamed;

public final class TextHolder2 {
	public String text;

	public final TextHolder2 setText(String text) {
		this.text = text;
		return this;
	}

	public final String getText() {
		return this.text;
	}
}
