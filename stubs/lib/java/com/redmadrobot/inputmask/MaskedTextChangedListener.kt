// Stand-in for input-mask-android: formats an EditText's text by a mask such as "+7 ([000]) [000]-[0000]" and reports the extracted value.
package com.redmadrobot.inputmask

import android.text.Editable
import android.text.TextWatcher
import android.widget.EditText

/**
 * Mask syntax: text in [] are slots ('0' digit, '9' optional digit, 'A' letter, 'a' optional letter,
 * '_' letter or digit, '-' optional letter or digit), text in {} is fixed and extracted, other text is
 * a literal shown in the formatted value only.
 */
open class MaskedTextChangedListener(
    private val format: String,
    private val field: EditText,
    private val valueListener: ValueListener?
) : TextWatcher {

    interface ValueListener {
        fun onTextChanged(maskFilled: Boolean, extractedValue: String, formattedValue: String)
    }

    private class Token(val char: Char, val slot: Boolean, val extracted: Boolean)

    private val tokens: List<Token> = parse(format)
    private var applying = false

    private fun parse(mask: String): List<Token> {
        val result = ArrayList<Token>()
        var mode = ' '
        for (c in mask) {
            when {
                c == '[' || c == '{' -> mode = c
                c == ']' || c == '}' -> mode = ' '
                mode == '[' -> result.add(Token(c, true, true))
                else -> result.add(Token(c, false, mode == '{'))
            }
        }
        return result
    }

    private fun fits(slot: Char, c: Char): Boolean = when (slot) {
        '0', '9' -> c.isDigit()
        'A', 'a' -> c.isLetter()
        else -> c.isLetterOrDigit()
    }

    /** Returns the formatted text, the extracted value and whether every required slot is filled. */
    private fun apply(text: String): Triple<String, String, Boolean> {
        val formatted = StringBuilder()
        val extracted = StringBuilder()
        var i = 0
        var filled = true
        for (token in tokens) {
            if (i >= text.length) {
                if (token.slot && token.char != '9' && token.char != 'a' && token.char != '-') filled = false
                continue
            }
            if (token.slot) {
                while (i < text.length && !fits(token.char, text[i])) i++
                if (i < text.length) {
                    formatted.append(text[i]); extracted.append(text[i]); i++
                } else if (token.char != '9' && token.char != 'a' && token.char != '-') filled = false
            } else {
                formatted.append(token.char)
                if (token.extracted) extracted.append(token.char)
                if (text[i] == token.char) i++
            }
        }
        return Triple(formatted.toString(), extracted.toString(), filled)
    }

    override fun afterTextChanged(edit: Editable?) {
        if (applying || edit == null) return
        val (formatted, extracted, filled) = apply(edit.toString())
        if (formatted != edit.toString()) {
            applying = true
            edit.replace(0, edit.length, formatted)
            applying = false
            // The caret always goes to the end of the text here; the library places it after the
            // character just typed or deleted, so edits in the middle keep their place.
            field.setSelection(formatted.length)
        }
        valueListener?.onTextChanged(filled, extracted, formatted)
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

    companion object {
        fun installOn(editText: EditText, primaryFormat: String, valueListener: ValueListener?): MaskedTextChangedListener {
            val listener = MaskedTextChangedListener(primaryFormat, editText, valueListener)
            editText.addTextChangedListener(listener)
            return listener
        }
    }
}
