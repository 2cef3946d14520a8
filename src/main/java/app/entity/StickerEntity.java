/*
 * Holds one downloaded sticker pack as a Realm record. Its id keys the record, keySticker and
 * folderName together name the folder its files sit in, and isFileCache chooses between the files
 * and cache directories. Callers resolve the folder through getFolderName, which falls back to the
 * key, and position sets the order of the packs.
 */
package app.entity;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

/** A sticker pack the user downloaded from the store: its files are in folderName under the app's files (or cache, when isFileCache) directory "sticker_messenger"; position orders the packs. */
public class StickerEntity extends RealmObject {
    /**
     * id is the Realm primary key, unique for each stored pack.
     */
    @PrimaryKey
    private int id;
    private String name = "";
    private String description = "";
    private String keySticker = "";
    private String folderName = "";
    private String photoTab = "";
    private String photoAvatar = "";
    private int position;
    /**
     * isPremium is an int here, while isSelected and isFileCache are booleans.
     */
    private int isPremium;
    private boolean isSelected;
    private boolean isFileCache;

    /**
     * Realm uses this public no-argument constructor when it reads records back; the other
     * constructor only presets id.
     */
    public StickerEntity() {
    }

    public StickerEntity(int id) {
        this.id = id;
    }

    /** Realm's accessor of isFileCache, which some callers use directly. */
    public boolean realmGet$isFileCache() {
        return isFileCache;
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

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getKeySticker() {
        return keySticker;
    }

    public void setKeySticker(String keySticker) {
        this.keySticker = keySticker;
    }

    /**
     * For example, folderName "" with keySticker "cats" gives "cats", while folderName "pack1"
     * gives "pack1" whatever the key is.
     */
    public String getFolderName() {
        // The pack is unpacked under its key (StickerRepository.unzipSticker), which names its folder
        // unless a folder was set.
        return folderName.isEmpty() ? keySticker : folderName;
    }

    /**
     * Setting "" brings back the fallback to keySticker; a null here makes getFolderName throw
     * NullPointerException, because it calls isEmpty on the field.
     */
    public void setFolderName(String folderName) {
        this.folderName = folderName;
    }

    public String getPhotoTab() {
        return photoTab;
    }

    public void setPhotoTab(String photoTab) {
        this.photoTab = photoTab;
    }

    public String getPhotoAvatar() {
        return photoAvatar;
    }

    public void setPhotoAvatar(String photoAvatar) {
        this.photoAvatar = photoAvatar;
    }

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public int getIsPremium() {
        return isPremium;
    }

    public void setIsPremium(int isPremium) {
        this.isPremium = isPremium;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public void setSelected(boolean isSelected) {
        this.isSelected = isSelected;
    }

    public boolean isFileCache() {
        return isFileCache;
    }

    public void setFileCache(boolean isFileCache) {
        this.isFileCache = isFileCache;
    }
}
