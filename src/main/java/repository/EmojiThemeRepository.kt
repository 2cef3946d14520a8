/*
 * Installs a downloaded emoji theme in two steps. unzip expands the archive into a folder under
 * filesDir/theme_emoji_messenger and returns the first file written. saveTheme stores the theme
 * parsed from JSON in Realm and then calls cleanup, which pushes a stopped ThemeProgress to
 * progress. progress is a BehaviorSubject, so an observer that subscribes late still sees the last
 * value.
 */
package repository

import android.content.Context
import com.google.gson.Gson
import com.jalrifen.formessenger.messages.domainsea.theme.ThemeEntity
import io.reactivex.subjects.BehaviorSubject
import io.reactivex.subjects.Subject
import io.realm.Realm
import progress.ThemeProgress
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.InputStream
import java.util.zip.ZipInputStream

/**
 * The emoji themes downloaded from the store: their zips are unpacked under the app's files, and
 * the theme each one describes (as JSON) is stored in Realm.
 */
class EmojiThemeRepository(val context: Context) {

    /** The progress of the running download (ThemeProgress); a stopped one after cleanup. */
    val progress: Subject<Any> = BehaviorSubject.create()

    /**
     * Unpacks the zip into its own folder (named after the theme) and returns the first file it
     * held. Entries whose names could leave the folder are skipped.
     */
    fun unzip(zipPath: String, name: String): File {
        // Unzipping under the same name again writes into the same folder, overwriting files that
        // have the same names.
        val folder = File(File(context.filesDir, "theme_emoji_messenger"), name)
        folder.mkdirs()
        var first: File? = null
        ZipInputStream(FileInputStream(zipPath)).use { zip ->
            while (true) {
                val entry = zip.nextEntry ?: break
                val entryName = entry.name
                // For example "icons/../a.png" and "/a.png" are skipped; the test is on the text,
                // so "a..b.png" is skipped too.
                if (entryName.isEmpty() || entryName.contains("..") || entryName.contains(":") || entryName.startsWith("/")) {
                    continue
                }
                val target = File(folder, entryName)
                if (entry.isDirectory) {
                    target.mkdirs()
                } else {
                    target.parentFile?.mkdirs()
                    FileOutputStream(target).use { zip.copyTo(it) }
                    // Directory entries never count: for "emoji/" then "emoji/a.png" the result is
                    // folder/emoji/a.png.
                    if (first == null) first = target
                }
                zip.closeEntry()
            }
        }
        // An archive that wrote no file, including one whose entries were all skipped, throws.
        return first ?: throw IllegalStateException("empty theme archive: $name")
    }

    /** Stores the theme that the JSON describes under the given name, with the next free id. */
    fun saveTheme(json: String, name: String): ThemeEntity {
        val theme = Gson().fromJson(json, ThemeEntity::class.java)
        theme.nameTheme = name
        Realm.getDefaultInstance().use { realm ->
            val maxId = realm.where(ThemeEntity::class.java).max("id")
            // Ids continue from the largest stored one: with ids up to 4 the theme gets 5; with no
            // themes, max is null and it gets 0.
            theme.id = if (maxId != null) maxId.toLong() + 1 else 0L
            realm.executeTransaction { it.insertOrUpdate(theme) }
        }
        // The progress stops only after the transaction has run and the Realm is closed.
        cleanup()
        return theme
    }

    /** Ends the download: observers see a stopped progress. */
    fun cleanup() {
        progress.onNext(ThemeProgress(0, 0, false))
    }

    companion object {
        /** The whole stream as UTF-8 text; the stream is closed. */
        fun readText(input: InputStream): String = input.bufferedReader().use { it.readText() }
    }
}
