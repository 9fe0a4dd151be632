package app.model.text;

import java.util.Objects;

public final class TextHolder {
    public final String text;

    public TextHolder(String text) {
        // The text is stored as given; null is not rejected here.
        this.text = text;
    }

    // The bytes are only checked for null; no text is kept from them.
    public TextHolder(byte[] textBytes) {
        Objects.requireNonNull(textBytes);
        this.text = null;
    }
}
