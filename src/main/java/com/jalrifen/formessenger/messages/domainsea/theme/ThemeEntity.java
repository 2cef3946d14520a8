/*
 * Holds one theme as a Realm object: each value is a private field with a plain getter and setter,
 * and Realm keeps one object per id, its primary key. The strings start empty and the three
 * booleans false; only the long constructor may change a default, and then only id. Callers fill
 * the theme through the setters, which store their argument as given, with no check or conversion.
 */
package com.jalrifen.formessenger.messages.domainsea.theme;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

/** A theme of the store or a built-in one, keyed by keyTheme: its colors, bubble style, background, avatar and font; the asset paths point into the theme's folder. */
public class ThemeEntity extends RealmObject {
    @PrimaryKey
    private long id;
    /**
     * Never set by a constructor, so false until setNight is called.
     */
    private boolean night;
    private boolean fileCache;
    private boolean hideAvatar;
    /**
     * Every string field defaults to "" rather than null, so a new theme's getters return non-null
     * strings until a setter stores null.
     */
    private String nameTheme = "";
    private String keyTheme = "";
    private String imageThumb = "";
    private String bubbleColorSent = "";
    private String bubbleColorReceived = "";
    private String colorTextSent = "";
    private String colorTextReceived = "";
    private String colorSecondaryCompose = "";
    private String styleBubbleChat = "";
    private String colorPrimaryCompose = "";
    private String colorTertiaryCompose = "";
    private String colorBackgroundTop = "";
    private String colorBackgroundBottom = "";
    private String colorIconTop = "";
    private String colorIconBottom = "";
    private String colorTheme = "";
    private String bubbleColor = "";
    private String avatar = "";
    private String background = "";
    private String typeBackground = "";
    private String fontLabel = "";
    private String bubbleChatSentThumbNine = "";
    private String bubbleChatReceivedThumbNine = "";

    /**
     * Realm builds objects through this public no-argument constructor; every field keeps its
     * declared default, id included at 0.
     */
    public ThemeEntity() {
    }

    /** Compose's stability marker of the class, read by the composables that take a theme. */
    public static final int $stable = 8;

    /**
     * The decompiled form of the constructor with default arguments (29 arguments, a bit mask and
     * a marker). Its callers leave every argument at its default (defaults = 2^29 - 1), so the
     * theme starts with the defaults of its fields.
     */
    public ThemeEntity(long id, long a1, boolean a2, Object a3, boolean a4, boolean a5, Object a6, Object a7, Object a8, Object a9,
            Object a10, Object a11, Object a12, Object a13, Object a14, Object a15, Object a16, Object a17, Object a18, Object a19,
            Object a20, Object a21, Object a22, Object a23, Object a24, Object a25, Object a26, Object a27, Object a28, int defaults,
            Object marker) {
        // Example: the usual defaults value 2^29 - 1 = 536870911 has bit 0 set, so the id argument
        // is dropped and id stays 0; a mask with bit 0 clear, such as 536870910, copies it.
        if ((defaults & 1) == 0) {
            this.id = id;
        }
    }

    public long getId() {
        return id;
    }

    /**
     * Realm does not allow changing the primary key of an object it already manages, so set the id
     * before the object is stored.
     */
    public void setId(long id) {
        this.id = id;
    }

    public boolean isNight() {
        return night;
    }

    public void setNight(boolean night) {
        this.night = night;
    }

    public boolean isFileCache() {
        return fileCache;
    }

    public void setFileCache(boolean fileCache) {
        this.fileCache = fileCache;
    }

    /**
     * Kept apart from the avatar string; setting one never changes the other.
     */
    public boolean isHideAvatar() {
        return hideAvatar;
    }

    public void setHideAvatar(boolean hideAvatar) {
        this.hideAvatar = hideAvatar;
    }

    public String getNameTheme() {
        return nameTheme;
    }

    /**
     * Stores the name as given; a null is kept and later returned by getNameTheme in place of the
     * "" default.
     */
    public void setNameTheme(String nameTheme) {
        this.nameTheme = nameTheme;
    }

    /**
     * Only id is the primary key, so several stored themes can share one keyTheme value.
     */
    public String getKeyTheme() {
        return keyTheme;
    }

    public void setKeyTheme(String keyTheme) {
        this.keyTheme = keyTheme;
    }

    public String getImageThumb() {
        return imageThumb;
    }

    public void setImageThumb(String imageThumb) {
        this.imageThumb = imageThumb;
    }

    /**
     * Read and written separately from bubbleColor and bubbleColorReceived; nothing here derives
     * one color from another.
     */
    public String getBubbleColorSent() {
        return bubbleColorSent;
    }

    public void setBubbleColorSent(String bubbleColorSent) {
        this.bubbleColorSent = bubbleColorSent;
    }

    public String getBubbleColorReceived() {
        return bubbleColorReceived;
    }

    public void setBubbleColorReceived(String bubbleColorReceived) {
        this.bubbleColorReceived = bubbleColorReceived;
    }

    public String getColorTextSent() {
        return colorTextSent;
    }

    public void setColorTextSent(String colorTextSent) {
        this.colorTextSent = colorTextSent;
    }

    public String getColorTextReceived() {
        return colorTextReceived;
    }

    public void setColorTextReceived(String colorTextReceived) {
        this.colorTextReceived = colorTextReceived;
    }

    public String getColorSecondaryCompose() {
        return colorSecondaryCompose;
    }

    public void setColorSecondaryCompose(String colorSecondaryCompose) {
        this.colorSecondaryCompose = colorSecondaryCompose;
    }

    /**
     * The style is a free string; this class checks it against no list of styles.
     */
    public String getStyleBubbleChat() {
        return styleBubbleChat;
    }

    public void setStyleBubbleChat(String styleBubbleChat) {
        this.styleBubbleChat = styleBubbleChat;
    }

    public String getColorPrimaryCompose() {
        return colorPrimaryCompose;
    }

    public void setColorPrimaryCompose(String colorPrimaryCompose) {
        this.colorPrimaryCompose = colorPrimaryCompose;
    }

    public String getColorTertiaryCompose() {
        return colorTertiaryCompose;
    }

    public void setColorTertiaryCompose(String colorTertiaryCompose) {
        this.colorTertiaryCompose = colorTertiaryCompose;
    }

    /**
     * Top and bottom background colors are independent fields; setting one leaves the other as it
     * was.
     */
    public String getColorBackgroundTop() {
        return colorBackgroundTop;
    }

    public void setColorBackgroundTop(String colorBackgroundTop) {
        this.colorBackgroundTop = colorBackgroundTop;
    }

    public String getColorBackgroundBottom() {
        return colorBackgroundBottom;
    }

    public void setColorBackgroundBottom(String colorBackgroundBottom) {
        this.colorBackgroundBottom = colorBackgroundBottom;
    }

    public String getColorIconTop() {
        return colorIconTop;
    }

    public void setColorIconTop(String colorIconTop) {
        this.colorIconTop = colorIconTop;
    }

    public String getColorIconBottom() {
        return colorIconBottom;
    }

    public void setColorIconBottom(String colorIconBottom) {
        this.colorIconBottom = colorIconBottom;
    }

    public String getColorTheme() {
        return colorTheme;
    }

    public void setColorTheme(String colorTheme) {
        this.colorTheme = colorTheme;
    }

    public String getBubbleColor() {
        return bubbleColor;
    }

    public void setBubbleColor(String bubbleColor) {
        this.bubbleColor = bubbleColor;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public String getBackground() {
        return background;
    }

    /**
     * Set independently of typeBackground; this class keeps no link between the two.
     */
    public void setBackground(String background) {
        this.background = background;
    }

    public String getTypeBackground() {
        return typeBackground;
    }

    public void setTypeBackground(String typeBackground) {
        this.typeBackground = typeBackground;
    }

    public String getFontLabel() {
        return fontLabel;
    }

    public void setFontLabel(String fontLabel) {
        this.fontLabel = fontLabel;
    }

    /**
     * The sent and received thumbnail paths are kept apart, each "" until its setter is called.
     */
    public String getBubbleChatSentThumbNine() {
        return bubbleChatSentThumbNine;
    }

    public void setBubbleChatSentThumbNine(String bubbleChatSentThumbNine) {
        this.bubbleChatSentThumbNine = bubbleChatSentThumbNine;
    }

    public String getBubbleChatReceivedThumbNine() {
        return bubbleChatReceivedThumbNine;
    }

    /**
     * Like the other setters, this replaces the value outright; no old path is kept.
     */
    public void setBubbleChatReceivedThumbNine(String bubbleChatReceivedThumbNine) {
        this.bubbleChatReceivedThumbNine = bubbleChatReceivedThumbNine;
    }
}
