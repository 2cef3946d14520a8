/*
 * Supplies a fixed emoji set built on first use of this object. Each category's emojis come from
 * one space-separated string split into a list, and installIfNone hands the categories and the
 * empty recent tab to EmojiManager once. The lists are read-only and shared by every caller.
 */
package emoji

import com.jalrifen.formessenger.messages.R

/**
 * The app's emoji set: the Unicode emojis of the keyboard's eight categories, each under
 * its category icon, and the group of recent emojis that the keyboard's first tab shows.
 */
object UnicodeEmojiProvider {

    /** One category of the set: its tab icon and its emojis, in keyboard order. */
    class Category(override val icon: Int, override val emojis: List<String>) : EmojiCategory

    /**
     * List order is the tab order, and EmojiManager.install fills emojiMap in this order too.
     */
    @JvmField
    val categories: List<EmojiCategory> = listOf(
        Category(R.drawable.emoji_category_smileys, split(
            "😀 😃 😄 😁 😆 😅 😂 🤣 😊 😇 🙂 🙃 😉 😌 😍 🥰 😘 😗 😙 😚 😋 😛 😝 😜 🤪 🤨 🧐 🤓 😎 🤩 🥳 😏 " +
                "😒 😞 😔 😟 😕 🙁 😣 😖 😫 😩 🥺 😢 😭 😤 😠 😡 🤯 😳 🥵 🥶 😱 😨 😰 😥 😓 🤗 🤔 🤭 🤫 🤥 " +
                "😶 😐 😑 😬 🙄 😯 😦 😧 😮 😲 🥱 😴 🤤 😪 😵 🤐 🥴 🤢 🤮 🤧 😷 🤒 🤕 👋 👍 👎 👏 🙏 💪")),
        Category(R.drawable.emoji_category_animals, split(
            "🐶 🐱 🐭 🐹 🐰 🦊 🐻 🐼 🐨 🐯 🦁 🐮 🐷 🐸 🐵 🐔 🐧 🐦 🐤 🦆 🦅 🦉 🦇 🐺 🐗 🐴 🦄 🐝 🐛 🦋 🐌 🐞 " +
                "🐢 🐍 🦎 🐙 🦑 🦀 🐠 🐟 🐬 🐳 🐋 🦈 🐊 🐘 🦒 🌵 🌲 🌳 🌴 🌱 🌿 🍀 🍁 🍂 🌷 🌹 🌺 🌸 🌼 🌻")),
        Category(R.drawable.emoji_category_food, split(
            "🍏 🍎 🍐 🍊 🍋 🍌 🍉 🍇 🍓 🍈 🍒 🍑 🥭 🍍 🥥 🥝 🍅 🍆 🥑 🥦 🥒 🌶️ 🌽 🥕 🥔 🥐 🍞 🧀 🥚 🍳 🥓 🥩 " +
                "🍗 🍖 🌭 🍔 🍟 🍕 🥪 🌮 🌯 🥗 🍝 🍜 🍣 🍱 🍦 🍰 🎂 🍩 🍪 🍫 🍬 ☕ 🍵 🥤 🍺 🍷 🍸")),
        Category(R.drawable.emoji_category_activities, split(
            "⚽ 🏀 🏈 ⚾ 🎾 🏐 🏉 🎱 🏓 🏸 🥊 🥋 ⛳ 🎣 🎽 🎿 🛷 ⛸️ 🏆 🥇 🥈 🥉 🏅 🎖️ 🎗️ 🎫 🎟️ 🎪 🎭 🎨 🎬 🎤 " +
                "🎧 🎼 🎹 🥁 🎷 🎺 🎸 🎻 🎲 🎯 🎳 🎮 🧩")),
        Category(R.drawable.emoji_category_travel, split(
            "🚗 🚕 🚙 🚌 🚎 🏎️ 🚓 🚑 🚒 🚐 🚚 🚛 🚜 🛵 🏍️ 🚲 🛴 🚨 🚔 🚍 🚘 🚖 🚡 🚠 🚟 🚃 🚋 🚞 🚝 🚄 🚅 🚈 " +
                "🚂 🚆 🚇 🚊 🚉 ✈️ 🛫 🛬 🚀 🛸 🚁 ⛵ 🚤 🛳️ 🚢 ⚓ 🗺️ 🗽 🗼 🏰 🏯 🏟️ 🎡 🎢 🏖️ 🏝️ 🌋 🏠 🏡 🌅 🌃")),
        Category(R.drawable.emoji_category_objects, split(
            "⌚ 📱 💻 ⌨️ 🖥️ 🖨️ 🖱️ 💽 💾 💿 📀 📷 📸 📹 🎥 📞 ☎️ 📺 📻 ⏰ ⌛ 📡 🔋 🔌 💡 🔦 🕯️ 💸 💵 💰 💳 💎 " +
                "🔧 🔨 🔩 ⚙️ 🔫 💣 🔪 🔮 💊 💉 🔑 🚪 🛏️ 🛁 🎁 🎈 🎉 🎊 ✉️ 📦 📝 📚 📎 ✂️ 🔒 🔓")),
        Category(R.drawable.emoji_category_symbols, split(
            "❤️ 🧡 💛 💚 💙 💜 🖤 💔 ❣️ 💕 💞 💓 💗 💖 💘 💝 ☮️ ✝️ ☯️ ♈ ♉ ♊ ♋ ♌ ♍ ♎ ♏ ♐ ♑ ♒ ♓ ⛎ " +
                "✅ ❌ ⭕ 🛑 ⛔ 💯 💢 ♨️ ❗ ❓ ‼️ ⁉️ ⚠️ 🔆 ♻️ ✳️ ❇️ 💤 🎵 🎶 ➕ ➖ ➗ ✖️ 💲 ™️ ©️ ®️")),
        Category(R.drawable.emoji_category_flags, split(
            "🏁 🚩 🎌 🏴 🏳️ 🏳️‍🌈 🇦🇷 🇦🇺 🇦🇹 🇧🇪 🇧🇷 🇨🇦 🇨🇳 🇩🇰 🇪🇬 🇫🇮 🇫🇷 🇩🇪 🇬🇷 🇮🇳 🇮🇩 🇮🇪 🇮🇹 🇯🇵 🇰🇷 " +
                "🇲🇽 🇳🇱 🇳🇿 🇳🇴 🇵🇰 🇵🇭 🇵🇱 🇵🇹 🇷🇺 🇸🇦 🇿🇦 🇪🇸 🇸🇪 🇨🇭 🇹🇭 🇹🇷 🇺🇦 🇦🇪 🇬🇧 🇺🇸 🇻🇳"))
    )

    /** The tab of the recently used emojis (its emojis come from the recent list, not from here). */
    @JvmField
    val recent: EmojiCategory = Category(R.drawable.emoji_category_recent, emptyList())

    /** Installs the set through EmojiManager.install, unless a set is installed already. */
    @JvmStatic
    fun installIfNone() {
        // A set installed earlier, by this call or another install, is kept, so repeat calls
        // install only once.
        if (EmojiManager.categories == null) {
            EmojiManager.install(categories, recent)
        }
    }

    /**
     * Splits on single spaces only, so an emoji of several code points, such as a flag or one with
     * a variation selector, stays one item. Dropping empty pieces copes with doubled or trailing
     * spaces, so "😀  😃 " gives two items.
     */
    private fun split(emojis: String): List<String> = emojis.split(' ').filter { it.isNotEmpty() }
}
