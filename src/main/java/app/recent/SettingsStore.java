/*
 * Keeps the recently sent kaomoji in an in-memory ItemList and opens the private preferences file
 * where they are saved, next to the fixed kaomoji groups of the keyboard page. The cache always
 * starts empty when the store is built. The groups come from Arrays.asList, so they are
 * fixed-size: an element can be replaced with set, but add or remove throws
 * UnsupportedOperationException.
 */
package app.recent;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.ArrayList;

import lists.ItemList;

/**
 * The kaomoji the user sent last (RecentKaoEmojiData, newest first), kept in memory in cache and
 * saved in the preference "recent-kao-emojis" of its own settings file.
 */
public final class SettingsStore {
    /**
     * Opened from the application context where one exists, so the store does not keep a
     * shorter-lived context such as an activity alive.
     */
    public final SharedPreferences preferences;
    /**
     * Public and mutable, so any caller may replace the list as well as change it.
     */
    public ItemList cache;

    public SettingsStore(Context context) {
        // Falls back to the given context when getApplicationContext returns null, so a
        // preferences file is always opened.
        Context appContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        // MODE_PRIVATE limits the file to this app.
        this.preferences = appContext.getSharedPreferences("kao-recent-manager", Context.MODE_PRIVATE);
        this.cache = new ItemList(new ArrayList());
    }
    // The fixed kaomoji groups of the keyboard's kaomoji page (RecentEmojisCallable kind 1), after the recent group.
    public final java.util.List<String> loveKaos = java.util.Arrays.asList("(♥ω♥*)", "(´ ε ` )♡", "(｡♥‿♥｡)", "♡( ◡‿◡ )", "(*♡∀♡)");
    public final java.util.List<String> dancingKaos = java.util.Arrays.asList("ヾ(^^ゞ)", "(ノ^_^)ノ", "┌(ㆆ㉨ㆆ)ʃ", "♪┏(・o･)┛♪", "ヽ(⌐■_■)ノ♪♬");
    public final java.util.List<String> huggingKaos = java.util.Arrays.asList("(づ｡◕‿‿◕｡)づ", "(っ´▽`)っ", "⊂(´• ω •`⊂)", "(つ≧▽≦)つ", "(づ￣ ³￣)づ");
    public final java.util.List<String> surpriseKaos = java.util.Arrays.asList("(⊙_⊙)", "(°ロ°) !", "Σ(°△°|||)", "(ﾟДﾟ*)", "w(°ｏ°)w");
    public final java.util.List<String> angryKaos = java.util.Arrays.asList("(╬ Ò﹏Ó)", "(≖､≖╬)", "ヽ(`⌒´メ)ノ", "(ノಠ益ಠ)ノ", "凸(￣ヘ￣)");
    public final java.util.List<String> cuteKaos = java.util.Arrays.asList("(◕‿◕✿)", "(｡◕‿◕｡)", "(≧◡≦)", "ʕ•ᴥ•ʔ", "(=^･ω･^=)");
    public final java.util.List<String> nervousKaos = java.util.Arrays.asList("(⌒_⌒;)", "(・_・;)", "(￣▽￣*)ゞ", "(^_^;)", "(•ˋ _ ˊ•)");
    public final java.util.List<String> sadKaos = java.util.Arrays.asList("(╥﹏╥)", "(｡•́︿•̀｡)", "(っ˘̩╭╮˘̩)っ", "(´；ω；`)", "(ᗒᗣᗕ)՞");
    /**
     * The doubled backslash in the Java literal stores a single backslash, so the shrug reads as
     * one arm.
     */
    public final java.util.List<String> shrugKaos = java.util.Arrays.asList("¯\\_(ツ)_/¯", "┐(￣ヘ￣)┌", "╮(￣ω￣;)╭", "ヽ(ー_ー )ノ", "┐(´～｀)┌");
    public final java.util.List<String> happyKaos = java.util.Arrays.asList("(＾▽＾)", "(✯◡✯)", "ヽ(・∀・)ﾉ", "(*^▽^*)", "٩(◕‿◕)۶");
    public final java.util.List<String> cryingKaos = java.util.Arrays.asList("(T_T)", "(ಥ﹏ಥ)", "(┳Д┳)", "(ノД`)・゜・。", "(｡╯︵╰｡)");
    public final java.util.List<String> bearKaos = java.util.Arrays.asList("ʕ •ᴥ•ʔ", "ʕ·ᴥ·ʔ", "ʕ￫ᴥ￩ʔ", "ʕノ•ᴥ•ʔノ", "ʕ ᵔᴥᵔ ʔ");
    public final java.util.List<String> dogKaos = java.util.Arrays.asList("∪･ω･∪", "U・ᴥ・U", "V●ᴥ●V", "(◕ᴥ◕)", "໒( ●ᴥ ●)ʋ");
    public final java.util.List<String> winkKaos = java.util.Arrays.asList("(^_~)", "(>ω^)", "(^_-)-☆", "(゜ω・)ゞ", "☆⌒(ゝ。∂)");
}
