/*
 * Holds the fixed list of languages offered in the app's language picker. Each entry pairs an
 * English label, the language's own name, a language tag and a flag drawable resource.
 */
package app.locale;

import app.model.LanguageEntry;

import com.miretra.findmyphone.R;

import java.util.ArrayList;

import kotlin.collections.CollectionsKt;

public abstract class LanguageOptions {
    /**
     * Holds 27 entries in display order, with English (USA) first. The list is a public, raw,
     * mutable ArrayList, so any caller can reorder or change it for everyone else. Two entries,
     * English (USA) and Spanish (US), share the R.drawable.us flag. The tags are passed on exactly
     * as written, including the "in-ID" and "iw-IL" forms, so code that compares them with other
     * tag spellings must account for these forms.
     */
    public static final ArrayList languages = CollectionsKt.arrayListOf(new LanguageEntry[]{
            new LanguageEntry("English (USA)", "English", "en-US", R.drawable.us),
            new LanguageEntry("Indonesian", "Bahasa Indonesia", "in-ID", R.drawable.indonesian),
            new LanguageEntry("Serbian Cyrillic", "Српски", "sr-Cyrl-RS", R.drawable.serbian),
            new LanguageEntry("Arabic (UAE)", "العربية", "ar-AE", R.drawable.uae),
            new LanguageEntry("Chinese (Traditional)", "中文", "zh-CN", R.drawable.chinese),
            new LanguageEntry("Croatian", "Hrvatski", "hr-HR", R.drawable.croation),
            new LanguageEntry("Czech", "Čeština", "cs-CZ", R.drawable.czech),
            new LanguageEntry("German", "Deutsch", "de-DE", R.drawable.germen),
            new LanguageEntry("Spanish (US)", "Español", "es-US", R.drawable.us),
            new LanguageEntry("Hindi", "हिन्दी", "hi-IN", R.drawable.hindi),
            new LanguageEntry("Hebrew", "עברית", "iw-IL", R.drawable.hebrew),
            new LanguageEntry("Japanese", "日本語", "ja-JP", R.drawable.japan),
            new LanguageEntry("Korean", "한국어", "ko-KR", R.drawable.koren),
            new LanguageEntry("Khmer", "ខ្មែរ", "km-KH", R.drawable.khmer),
            new LanguageEntry("Malay", "Bahasa Melayu", "ms-MY", R.drawable.maly),
            new LanguageEntry("Dutch", "Nederlands", "nl-NL", R.drawable.durch),
            new LanguageEntry("Portuguese", "Português", "pt-PT", R.drawable.portugess),
            new LanguageEntry("Polish", "Polski", "pl-PL", R.drawable.poland),
            new LanguageEntry("Persian", "فارسی", "fa-IR", R.drawable.iran),
            new LanguageEntry("Russian", "Русский", "ru-RU", R.drawable.russian),
            new LanguageEntry("Slovenian", "Slovenščina", "sl-SI", R.drawable.slovien),
            new LanguageEntry("Swedish", "Svenska", "sv-SE", R.drawable.swedish),
            new LanguageEntry("Slovak", "Slovenčina", "sk-SK", R.drawable.slivaia),
            new LanguageEntry("Thai", "ไทย", "th-TH", R.drawable.thailand),
            new LanguageEntry("Turkish", "Türkçe", "tr-TR", R.drawable.turkey),
            new LanguageEntry("Urdu", "اردو", "ur-PK", R.drawable.pakistan),
            new LanguageEntry("Vietnamese", "Tiếng Việt", "vi-VN", R.drawable.vietnam)
    });

}
