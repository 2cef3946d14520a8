package app.holder;

/**
 * The app's part of this name: a holder of two values chosen by kind (kind 18, the conversation
 * details list: its root view and its RecyclerView). The other roles that the minifier merged under
 * this name (media extractors, subtitles, ads mediation, messaging IPC, crash reports and others)
 * are library code, moved to FontRequestWorkerMerged.java.
 */
public class FontRequestWorker {

    public final int kind;
    public Object primary;
    public Object secondary;

    public FontRequestWorker(int kind, Object primary, Object secondary) {
        this.kind = kind;
        this.primary = primary;
        this.secondary = secondary;
    }
}
