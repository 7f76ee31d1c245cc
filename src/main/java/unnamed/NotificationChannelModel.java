/*
 * Mirrors the settings of an Android NotificationChannel in plain fields so they can be built,
 * read and copied on any API level. One constructor takes an id and an importance; the other
 * copies readable settings from an existing channel. toNotificationChannel writes the fields into
 * a new channel on API 26 and above. Every framework call goes through the nested Api26, Api29 and
 * Api30 holders, reached only after Build.VERSION checks. The nested builder fills a model field
 * by field, and toBuilder turns a model back into a builder.
 */
package unnamed;

import android.app.Notification;
import android.app.NotificationChannel;
import android.media.AudioAttributes;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;
import androidx.annotation.DoNotInline;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;

public class NotificationChannelModel {
    public final @NonNull String channelId;
    public CharSequence name;
    public String description;
    /**
     * Starts true from DEFAULT_SHOW_BADGE until the builder or the copying constructor changes it.
     */
    public boolean showBadge = DEFAULT_SHOW_BADGE;
    /**
     * Starts at DEFAULT_IMPORTANCE, but both constructors overwrite it.
     */
    public int importance = DEFAULT_IMPORTANCE;
    /**
     * Only the copying constructor sets bypassDnd, canBubble, lockscreenVisibility and
     * importantConversation; the builder has no setter for them.
     */
    public boolean bypassDnd;
    public boolean canBubble;
    public int lockscreenVisibility;
    /**
     * Defaults to the system notification sound and the default notification audio attributes; the
     * builder's setSound replaces both together.
     */
    public Uri sound = Settings.System.DEFAULT_NOTIFICATION_URI;
    public AudioAttributes audioAttributes =
            Notification.AUDIO_ATTRIBUTES_DEFAULT;
    public boolean lights;
    public int lightColor = 0;
    public boolean vibrationEnabled;
    /**
     * May be null. The builder's setVibrationPattern derives vibrationEnabled from this pattern.
     */
    public long[] vibrationPattern;
    public String group;
    /**
     * conversationId and parentChannelId are set only on API 30 and above, by both the copying
     * constructor and setConversation; toNotificationChannel applies them only when both are
     * non-null.
     */
    public String conversationId;
    public String parentChannelId;
    public boolean importantConversation;

    /**
     * Initial value for importance before a constructor replaces it.
     */
    public static final int DEFAULT_IMPORTANCE = 0;
    public static final boolean DEFAULT_SHOW_BADGE = true;

    public static final String MISCELLANEOUS_CATEGORY = "miscellaneous";


    public NotificationChannelModel(@NonNull String channelId, int importance) {
        // Checks.checkNotNull guards the non-null channel id before it is stored in the final
        // field.
        this.channelId = Checks.checkNotNull(channelId);
        this.importance = importance;
    }


    @RequiresApi(26)
    public NotificationChannelModel(@NonNull NotificationChannel notificationChannel) {
        // Runs the primary constructor first for id and importance, then overwrites the remaining
        // defaults with the channel's values.
        this(
                NotificationChannelApi26.getId(notificationChannel),
                NotificationChannelApi26.getImportance(notificationChannel));
        this.name = NotificationChannelApi26.getName(notificationChannel);
        this.description = NotificationChannelApi26.getDescription(notificationChannel);
        this.group = NotificationChannelApi26.getGroup(notificationChannel);
        this.showBadge = NotificationChannelApi26.canShowBadge(notificationChannel);
        this.sound = NotificationChannelApi26.getSound(notificationChannel);
        this.audioAttributes = NotificationChannelApi26.getAudioAttributes(notificationChannel);
        this.lights = NotificationChannelApi26.shouldShowLights(notificationChannel);
        this.lightColor = NotificationChannelApi26.getLightColor(notificationChannel);
        this.vibrationEnabled = NotificationChannelApi26.shouldVibrate(notificationChannel);
        this.vibrationPattern = NotificationChannelApi26.getVibrationPattern(notificationChannel);
        // Conversation getters exist only from API 30 (R), so on older devices both fields stay
        // null.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            this.parentChannelId = NotificationChannelApi30.getParentChannelId(notificationChannel);
            this.conversationId = NotificationChannelApi30.getConversationId(notificationChannel);
        }
        this.bypassDnd = NotificationChannelApi26.canBypassDnd(notificationChannel);
        this.lockscreenVisibility = NotificationChannelApi26.getLockscreenVisibility(notificationChannel);
        // canBubble exists from API 29 (Q); below that the field stays false.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            this.canBubble = NotificationChannelApi29.canBubble(notificationChannel);
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            this.importantConversation = NotificationChannelApi30.isImportantConversation(notificationChannel);
        }
    }


    public boolean getCanBubble() {
        return canBubble;
    }


    @Nullable
    public AudioAttributes getAudioAttributes() {
        return audioAttributes;
    }

    @Nullable
    public String getConversationId() {
        return conversationId;
    }


    @Nullable
    public String getDescription() {
        return description;
    }

    @Nullable
    public String getParentChannelId() {
        return parentChannelId;
    }


    @Nullable
    public long[] getVibrationPattern() {
        return vibrationPattern;
    }


    @Nullable
    public String getGroup() {
        return group;
    }


    @Nullable
    public CharSequence getName() {
        return name;
    }


    @NonNull
    public String getChannelId() {
        return channelId;
    }


    public boolean isImportantConversation() {
        return importantConversation;
    }


    public int getImportance() {
        return importance;
    }


    public boolean getBypassDnd() {
        return bypassDnd;
    }

    public int getLockscreenVisibility() {
        return lockscreenVisibility;
    }


    public boolean canShowBadge() {
        return showBadge;
    }


    @Nullable
    public Uri getSound() {
        return sound;
    }


    public boolean shouldShowLights() {
        return lights;
    }


    public int getLightColor() {
        return lightColor;
    }


    public boolean shouldVibrate() {
        return vibrationEnabled;
    }


    public NotificationChannel toNotificationChannel() {
        // NotificationChannel exists only from API 26 (O), so older devices get null and callers
        // must handle that.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            return null;
        }
        // The channel is created from id, name and importance; the other settings follow through
        // separate setters.
        NotificationChannel notificationChannel =
                NotificationChannelApi26.createChannel(channelId, name, importance);
        NotificationChannelApi26.setDescription(notificationChannel, description);
        NotificationChannelApi26.setGroup(notificationChannel, group);
        NotificationChannelApi26.setShowBadge(notificationChannel, showBadge);
        NotificationChannelApi26.setSound(notificationChannel, sound, audioAttributes);
        NotificationChannelApi26.enableLights(notificationChannel, lights);
        NotificationChannelApi26.setLightColor(notificationChannel, lightColor);
        // setVibrationPattern can itself turn vibration on for a non-empty pattern, so
        // enableVibration runs after it and vibrationEnabled decides the final state.
        NotificationChannelApi26.setVibrationPattern(notificationChannel, vibrationPattern);
        NotificationChannelApi26.enableVibration(notificationChannel, vibrationEnabled);
        // setConversationId needs both ids, so it is skipped unless both are present and the
        // device is on API 30 or above.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R && (parentChannelId != null && conversationId != null)) {
            NotificationChannelApi30.setConversationId(
                    notificationChannel, parentChannelId, conversationId);
        }
        return notificationChannel;
    }


    @NonNull
    public NotificationChannelModelBuilder toBuilder() {
        return new NotificationChannelModelBuilder(channelId, importance)
                .setName(name)
                .setDescription(description)
                .setGroup(group)
                .setShowBadge(showBadge)
                .setSound(sound, audioAttributes)
                .setLights(lights)
                .setLightColor(lightColor)
                .setVibrationEnabled(vibrationEnabled)
                .setVibrationPattern(vibrationPattern)
                .setConversation(parentChannelId, conversationId);
    }




    @RequiresApi(26)
    public static class NotificationChannelApi26 {

        @DoNotInline
        public static boolean canBypassDnd(NotificationChannel notificationChannel) {
            return notificationChannel.canBypassDnd();
        }

        @DoNotInline
        public static boolean canShowBadge(NotificationChannel notificationChannel) {
            return notificationChannel.canShowBadge();
        }

        /**
         * Builds the framework channel from the three values it requires at creation.
         */
        @DoNotInline
        public static NotificationChannel createChannel(
                String id, CharSequence name, int importance) {
            return new NotificationChannel(id, name, importance);
        }


        @DoNotInline
        public static void enableLights(
                NotificationChannel notificationChannel, boolean shouldShowLights) {
            notificationChannel.enableLights(shouldShowLights);
        }


        @DoNotInline
        public static AudioAttributes getAudioAttributes(
                NotificationChannel notificationChannel) {
            return notificationChannel.getAudioAttributes();
        }


        @DoNotInline
        public static void enableVibration(
                NotificationChannel notificationChannel, boolean shouldShowVibrations) {
            notificationChannel.enableVibration(shouldShowVibrations);
        }


        @DoNotInline
        public static String getDescription(NotificationChannel notificationChannel) {
            return notificationChannel.getDescription();
        }


        @DoNotInline
        public static String getGroup(NotificationChannel notificationChannel) {
            return notificationChannel.getGroup();
        }


        @DoNotInline
        public static String getId(NotificationChannel notificationChannel) {
            return notificationChannel.getId();
        }


        @DoNotInline
        public static int getImportance(NotificationChannel notificationChannel) {
            return notificationChannel.getImportance();
        }

        @DoNotInline
        public static int getLockscreenVisibility(NotificationChannel notificationChannel) {
            return notificationChannel.getLockscreenVisibility();
        }


        @DoNotInline
        public static int getLightColor(NotificationChannel notificationChannel) {
            return notificationChannel.getLightColor();
        }


        @DoNotInline
        public static Uri getSound(NotificationChannel notificationChannel) {
            return notificationChannel.getSound();
        }


        @DoNotInline
        public static CharSequence getName(NotificationChannel notificationChannel) {
            return notificationChannel.getName();
        }


        @DoNotInline
        public static long[] getVibrationPattern(NotificationChannel notificationChannel) {
            return notificationChannel.getVibrationPattern();
        }


        @DoNotInline
        public static void setDescription(
                NotificationChannel notificationChannel, String description) {
            notificationChannel.setDescription(description);
        }


        @DoNotInline
        public static void setLightColor(NotificationChannel notificationChannel, int lightColor) {
            notificationChannel.setLightColor(lightColor);
        }


        @DoNotInline
        public static void setGroup(NotificationChannel notificationChannel, String group) {
            notificationChannel.setGroup(group);
        }


        @DoNotInline
        public static void setShowBadge(
                NotificationChannel notificationChannel, boolean showBadge) {
            notificationChannel.setShowBadge(showBadge);
        }


        /**
         * Sound and audio attributes go to the channel in one call because the framework setter
         * takes both.
         */
        @DoNotInline
        public static void setSound(
                NotificationChannel notificationChannel,
                Uri sound,
                AudioAttributes audioAttributes) {
            notificationChannel.setSound(sound, audioAttributes);
        }


        @DoNotInline
        public static void setVibrationPattern(
                NotificationChannel notificationChannel, long[] pattern) {
            notificationChannel.setVibrationPattern(pattern);
        }


        @DoNotInline
        public static boolean shouldShowLights(NotificationChannel notificationChannel) {
            return notificationChannel.shouldShowLights();
        }


        @DoNotInline
        public static boolean shouldVibrate(NotificationChannel notificationChannel) {
            return notificationChannel.shouldVibrate();
        }
    }

    /**
     * Holds the API 29 call, which is reached only after a Q version check.
     */
    @RequiresApi(29)
    public static class NotificationChannelApi29 {

        @DoNotInline
        public static boolean canBubble(NotificationChannel channel) {
            return channel.canBubble();
        }
    }

    /**
     * Conversation calls for API 30, reached only after an R version check.
     */
    @RequiresApi(30)
    public static class NotificationChannelApi30 {
        @DoNotInline
        public static String getConversationId(NotificationChannel notificationChannel) {
            return notificationChannel.getConversationId();
        }

        @DoNotInline
        public static String getParentChannelId(NotificationChannel notificationChannel) {
            return notificationChannel.getParentChannelId();
        }

        @DoNotInline
        public static boolean isImportantConversation(NotificationChannel notificationChannel) {
            return notificationChannel.isImportantConversation();
        }

        /**
         * Links the channel to its parent channel and conversation in one call.
         */
        @DoNotInline
        public static void setConversationId(
                NotificationChannel notificationChannel, String parentId, String conversationId) {
            notificationChannel.setConversationId(parentId, conversationId);
        }
    }



    /**
     * Creates the model up front and changes it in place. build returns that same object, so
     * setter calls made after build still change the returned model.
     */
    public static class NotificationChannelModelBuilder {

        public final NotificationChannelModel model;


        public NotificationChannelModelBuilder(
                @NonNull String channelId, int importance) {
            this.model = new NotificationChannelModel(channelId, importance);
        }


        @NonNull
        public NotificationChannelModelBuilder setConversation(@NonNull String parentChannelId, @NonNull String conversationId) {
            // Below API 30 this call does nothing, and both conversation fields keep their current
            // values.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                this.model.parentChannelId = parentChannelId;
                this.model.conversationId = conversationId;
            }
            return this;
        }


        @NonNull
        public NotificationChannelModelBuilder setDescription(@Nullable String description) {
            model.description = description;
            return this;
        }


        @NonNull
        public NotificationChannelModelBuilder setGroup(@Nullable String group) {
            model.group = group;
            return this;
        }


        /**
         * Replaces the importance given to the builder's constructor.
         */
        @NonNull
        public NotificationChannelModelBuilder setImportance(int importance) {
            model.importance = importance;
            return this;
        }


        @NonNull
        public NotificationChannelModelBuilder setLightColor(int lightColor) {
            model.lightColor = lightColor;
            return this;
        }


        @NonNull
        public NotificationChannelModelBuilder setLights(boolean lights) {
            model.lights = lights;
            return this;
        }


        @NonNull
        public NotificationChannelModelBuilder setName(@Nullable CharSequence name) {
            model.name = name;
            return this;
        }


        @NonNull
        public NotificationChannelModelBuilder setShowBadge(boolean showBadge) {
            model.showBadge = showBadge;
            return this;
        }


        /**
         * Both values are replaced together; passing null for either stores null in the model.
         */
        @NonNull
        public NotificationChannelModelBuilder setSound(
                @Nullable Uri sound, @Nullable AudioAttributes audioAttributes) {
            model.sound = sound;
            model.audioAttributes = audioAttributes;
            return this;
        }


        @NonNull
        public NotificationChannelModelBuilder setVibrationEnabled(boolean vibrationEnabled) {
            model.vibrationEnabled = vibrationEnabled;
            return this;
        }

        @NonNull
        public NotificationChannelModelBuilder setVibrationPattern(@Nullable long[] vibrationPattern) {
            // Derives vibrationEnabled from the pattern: null or empty gives false, while {0, 200}
            // gives true. This overwrites any earlier setVibrationEnabled call, so the order of
            // calls matters.
            model.vibrationEnabled = vibrationPattern != null && vibrationPattern.length > 0;
            model.vibrationPattern = vibrationPattern;
            return this;
        }


        @NonNull
        public NotificationChannelModel build() {
            return model;
        }
    }
}
