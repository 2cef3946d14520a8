/*
 * Holds one saved emoji text as a Realm record: plain fields with getters and setters, where id
 * keys the record and the favourite flag and position decide what shows among the favourites and
 * in what order.
 */
package app.entity;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

/** An emoji text (contentEmoji) the user saved from the store; isFavorite ones show in the favourites, ordered by position. */
public class EmojiEntity extends RealmObject {
    @PrimaryKey
    private int id;
    /**
     * The string fields start as empty strings, so a new object's getters return "" rather than
     * null until a setter stores something else.
     */
    private String name = "";
    private String contentEmoji = "";
    private int numFavourite;
    private String style = "";
    private String tag = "";
    private boolean isPremium;
    /**
     * isSelected is kept as an int, unlike the boolean flags, and its setter stores any value as
     * given.
     */
    private int isSelected;
    private int position;
    private boolean isFavorite;

    /**
     * Realm needs this public no-argument constructor to build the objects it reads back.
     */
    public EmojiEntity() {
    }

    public EmojiEntity(int id) {
        this.id = id;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getContentEmoji() {
        return contentEmoji;
    }

    public void setContentEmoji(String contentEmoji) {
        this.contentEmoji = contentEmoji;
    }

    public int getNumFavourite() {
        return numFavourite;
    }

    public void setNumFavourite(int numFavourite) {
        this.numFavourite = numFavourite;
    }

    public String getStyle() {
        return style;
    }

    public void setStyle(String style) {
        this.style = style;
    }

    public String getTag() {
        return tag;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    public boolean isPremium() {
        return isPremium;
    }

    public void setPremium(boolean isPremium) {
        this.isPremium = isPremium;
    }

    public int getIsSelected() {
        return isSelected;
    }

    public void setIsSelected(int isSelected) {
        this.isSelected = isSelected;
    }

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public boolean isFavorite() {
        return isFavorite;
    }

    public void setFavorite(boolean isFavorite) {
        this.isFavorite = isFavorite;
    }
}
