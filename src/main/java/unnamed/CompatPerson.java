package unnamed;

import android.app.Person;
import android.os.Bundle;
import android.os.PersistableBundle;

import androidx.core.graphics.drawable.IconCompat;

import java.util.Objects;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RestrictTo;
import androidx.annotation.RequiresApi;
import androidx.annotation.DoNotInline;

/**
 * Compat value object for a framework Person, convertible to Bundle, PersistableBundle (API 22+)
 * and framework Person (API 28+).
 */
public class CompatPerson {
    /**
     * Key used to store this Person's key in a bundle.
     */
    public static final String KEY_KEY = "key";
    /**
     * Key used to store this Person's URI in a bundle.
     */
    public static final String URI_KEY = "uri";
    /**
     * Key used to store this Person's name in a bundle.
     */
    public static final String NAME_KEY = "name";
    /**
     * Key used to store this Person's icon in a bundle.
     */
    public static final String ICON_KEY = "icon";
    /**
     * Key used to store whether this Person is a bot in a bundle.
     */
    public static final String IS_BOT_KEY = "isBot";
    /**
     * Key used to store whether this Person is important in a bundle.
     */
    public static final String IS_IMPORTANT_KEY = "isImportant";

    @Nullable
    public CharSequence name;

    @Nullable
    public IconCompat icon;

    @Nullable
    public String uri;

    @Nullable
    public String key;

    public boolean isImportant;

    public boolean isBot;

    /**
     * Copies the builder's values, so later builder changes do not affect this instance, though
     * the icon object is shared.
     */
    public CompatPerson(Builder b) {
        this.name = b.name;
        this.icon = b.icon;
        this.uri = b.uri;
        this.key = b.key;
        this.isBot = b.isBot;
        this.isImportant = b.isImportant;
    }

    /**
     * Converts to a Person from its compat representation
     */
    @RequiresApi(28)
    @RestrictTo(RestrictTo.Scope.LIBRARY_GROUP_PREFIX)
    @NonNull
    public static CompatPerson fromPerson(@NonNull Person person) {
        return PersonApi.fromPerson(person);
    }

    /**
     * Rehydrates the Person object from a bundle.
     */
    @NonNull
    public static CompatPerson fromBundle(@NonNull Bundle bundle) {
        // The icon travels as a nested bundle, and a missing one yields a null icon. Missing
        // boolean keys read as false.
        Bundle iconBundle = bundle.getBundle(ICON_KEY);
        return new Builder()
                .setName3(bundle.getCharSequence(NAME_KEY))
                .setIcon2(iconBundle != null ? IconCompat.createFromBundle(iconBundle) : null)
                .setUri2(bundle.getString(URI_KEY))
                .setKey2(bundle.getString(KEY_KEY))
                .setBot2(bundle.getBoolean(IS_BOT_KEY))
                .setImportant2(bundle.getBoolean(IS_IMPORTANT_KEY))
                .build2();
    }

    /**
     * Converts to a Person from its persisted form.
     */
    @RequiresApi(22)
    @RestrictTo(RestrictTo.Scope.LIBRARY_GROUP_PREFIX)
    @NonNull
    public static CompatPerson fromPersistableBundle(@NonNull PersistableBundle bundle) {
        return PersistableBundleApi.fromPersistableBundle(bundle);
    }

    /**
     * Returns whether this Person is marked as important.
     */
    public boolean isImportant() {
        return isImportant;
    }

    /**
     * Returns the icon associated with this Person.
     */
    @Nullable
    public IconCompat getIcon() {
        return icon;
    }

    /**
     * Returns the name of this Person.
     */
    @Nullable
    public CharSequence getName() {
        return name;
    }

    /**
     * Returns the key of this Person.
     */
    @Nullable
    public String getKey() {
        return key;
    }

    /**
     * Returns the URI for this person.
     */
    @Nullable
    public String getUri() {
        return uri;
    }

    /**
     * Returns whether this Person represents a machine.
     */
    public boolean isBot() {
        return isBot;
    }

    /**
     * Returns the uri or the name of this Person.
     */
    @RestrictTo(RestrictTo.Scope.LIBRARY_GROUP_PREFIX)
    @NonNull
    public String getDisplayName() {
        // The uri wins; otherwise the name gets a prefix, e.g. name "x" with no uri gives
        // "name:x". With neither, the result is an empty string.
        return uri != null
                ? uri
                : name != null ? "name:" + name : "";
    }

    /**
     * Converts to a framework person instance
     */
    @RequiresApi(28)
    @RestrictTo(RestrictTo.Scope.LIBRARY_GROUP_PREFIX)
    @NonNull
    public Person toPerson() {
        return PersonApi.toPerson(this);
    }

    /**
     * Creates a builder initialized with this Person's values.
     */
    @NonNull
    public Builder toBuilder() {
        return new Builder(this);
    }

    /**
     * Creates a persistable bundle of the CompatPerson.
     */
    @RequiresApi(22)
    @RestrictTo(RestrictTo.Scope.LIBRARY_GROUP_PREFIX)
    @NonNull
    public PersistableBundle toPersistableBundle() {
        return PersistableBundleApi.toPersistableBundle(this);
    }

    @NonNull
    public Bundle toBundle() {
        Bundle bundle = new Bundle();
        bundle.putCharSequence(NAME_KEY, name);
        // A null icon stores a null entry, which fromBundle maps back to a null icon.
        bundle.putBundle(ICON_KEY, icon != null ? icon.toBundle() : null);
        bundle.putString(URI_KEY, uri);
        bundle.putString(KEY_KEY, key);
        bundle.putBoolean(IS_BOT_KEY, isBot);
        bundle.putBoolean(IS_IMPORTANT_KEY, isImportant);
        return bundle;
    }

    /**
     * Returns true if this CompatPerson is equivalent to another CompatPerson.
     */
    @Override
    public boolean equals(@Nullable Object o) {
        if (o == null) {
            return false;
        }
        if (!(o instanceof CompatPerson)) {
            return false;
        }
        CompatPerson that = (CompatPerson) o;
        String thisKey = getKey();
        String thatKey = that.getKey();
        // When neither side has a key, equality falls back to name text, uri and both flags. Names
        // compare via toString, so different CharSequence types with equal text match. The icon is
        // never compared.
        if (thisKey == null && thatKey == null) {
            return Objects.equals(Objects.toString(getName()), Objects.toString(that.getName()))
                    && Objects.equals(getUri(), that.getUri())
                    && Boolean.valueOf(isBot()).equals((Boolean) that.isBot())
                    && Boolean.valueOf(isImportant()).equals((Boolean) that.isImportant());
        } else {
            // If either side has a key, only keys decide, so a keyed and an unkeyed person are
            // never equal.
            return Objects.equals(thisKey, thatKey);
        }
    }

    /**
     * Returns the CompatPerson's hash code.
     */
    @Override
    public int hashCode() {
        // Keyed persons hash by key alone, matching equals.
        String key = getKey();
        if (key != null) {
            return key.hashCode();
        }
        return Objects.hash(Objects.toString(getName()), getUri(), isBot(), isImportant());
    }

    /**
     * Builder class for {@link CompatPerson} objects.
     */
    public static class Builder {
        @Nullable
        public CharSequence name;

        @Nullable
        public IconCompat icon;

        @Nullable
        public String uri;

        @Nullable
        public String key;

        public boolean isImportant;

        public boolean isBot;

        public Builder() {
        }

        /**
         * Copies field references; the icon object is shared, not cloned.
         */
        public Builder(CompatPerson person) {
            name = person.name;
            icon = person.icon;
            uri = person.uri;
            key = person.key;
            isBot = person.isBot;
            isImportant = person.isImportant;
        }

        /**
         * Builds the Person object.
         */
        @NonNull
        public CompatPerson build2() {
            return new CompatPerson(this);
        }

        /**
         * Sets whether this Person represents a machine.
         */
        @NonNull
        public Builder setBot2(boolean bot) {
            isBot = bot;
            return this;
        }

        /**
         * Sets the icon of this Person.
         */
        @NonNull
        public Builder setIcon2(@Nullable IconCompat icon) {
            this.icon = icon;
            return this;
        }

        /**
         * Sets whether this person is considered an important person.
         */
        @NonNull
        public Builder setImportant2(boolean isImportant) {
            this.isImportant = isImportant;
            return this;
        }

        /**
         * Sets the name of this Person.
         */
        @NonNull
        public Builder setName3(@Nullable CharSequence name) {
            this.name = name;
            return this;
        }

        /**
         * Sets the key of this Person.
         */
        @NonNull
        public Builder setKey2(@Nullable String key) {
            this.key = key;
            return this;
        }

        /**
         * Sets this Person's URI.
         */
        @NonNull
        public Builder setUri2(@Nullable String uri) {
            this.uri = uri;
            return this;
        }

    }

    /**
     * These calls are marked for API 22, so callers must gate on the SDK level before using them.
     */
    @RequiresApi(22)
    public static class PersistableBundleApi {
        @DoNotInline
        public static CompatPerson fromPersistableBundle(PersistableBundle bundle) {
            // The icon is not persisted, so a round trip through PersistableBundle drops it, and
            // the name comes back as a plain String.
            return new CompatPerson.Builder().setName3(bundle.getString(NAME_KEY))
                    .setUri2(bundle.getString(URI_KEY))
                    .setKey2(bundle.getString(KEY_KEY))
                    .setBot2(bundle.getBoolean(IS_BOT_KEY))
                    .setImportant2(bundle.getBoolean(IS_IMPORTANT_KEY)).build2();
        }

        @DoNotInline
        public static PersistableBundle toPersistableBundle(CompatPerson person) {
            PersistableBundle bundle = new PersistableBundle();
            // PersistableBundle holds no CharSequence, so the name is flattened to a String and
            // any styling is lost.
            bundle.putString(NAME_KEY, person.name != null ? person.name.toString() : null);
            bundle.putString(KEY_KEY, person.key);
            bundle.putString(URI_KEY, person.uri);
            bundle.putBoolean(IS_BOT_KEY, person.isBot);
            bundle.putBoolean(IS_IMPORTANT_KEY, person.isImportant);
            return bundle;
        }
    }

    /**
     * Framework Person calls need API 28, so callers must gate on the SDK level.
     */
    @RequiresApi(28)
    public static class PersonApi {
        @DoNotInline
        public static CompatPerson fromPerson(Person person) {
            // A null framework icon stays null rather than being converted.
            return new CompatPerson.Builder().setName3(person.getName())
                    .setIcon2(person.getIcon() != null
                            ? IconCompat.createFromIcon(person.getIcon())
                            : null)
                    .setUri2(person.getUri())
                    .setKey2(person.getKey())
                    .setBot2(person.isBot())
                    .setImportant2(person.isImportant())
                    .build2();
        }

        @DoNotInline
        public static Person toPerson(CompatPerson person) {
            // All fields, including the icon, map one to one onto the framework builder.
            return new Person.Builder()
                    .setName(person.getName())
                    .setIcon(person.getIcon() != null ? person.getIcon().toIcon() : null)
                    .setUri(person.getUri())
                    .setKey(person.getKey())
                    .setBot(person.isBot())
                    .setImportant(person.isImportant())
                    .build();
        }
    }
}
