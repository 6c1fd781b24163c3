/*
 * Restricts an editable field to non-negative decimal input, as an Android InputFilter that
 * approves or replaces each edit. Deletions and most input pass through unchanged. Otherwise the
 * value formed by appending the typed text is compared with MAX_VALUE, and typing past
 * POINT_LENGTH decimal places is refused.
 */
package com.garrovia.ld.baselibarary.util;

import android.text.InputFilter;
import android.text.Spanned;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class EditInputFilter implements InputFilter {
  public int MAX_VALUE;
  public int POINT_LENGTH;
  Pattern pattern;

  public EditInputFilter(int MAX_VALUE, int POINT_LENGTH) {
    this.MAX_VALUE = MAX_VALUE;
    this.POINT_LENGTH = POINT_LENGTH;
    pattern = Pattern.compile("[0-9]*");
  }

  @Override
  public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {

    String string = dest.toString();
    System.out.println(string);

    // An empty source is a deletion; returning null keeps it as is, so erasing is never blocked.
    if ("".equals(source.toString())) {
      return null;
    }

    Matcher m = pattern.matcher(source);
    if (string.contains(".")) {
      if (!m.matches()) {
        return null;
      }
    } else {
      if (!m.matches() && !source.equals(".")) {
        return null;
      }
    }

    if (!source.toString().equals("") && !source.toString().equals(".")) {
      // The typed text is appended to the end of the whole field whatever the cursor position:
      // with MAX_VALUE 100, "10" plus "0" gives 100 and passes, while "100" plus "0" gives 1000,
      // shows a toast and keeps the old text.
      double sumText = Double.parseDouble(string + source.toString());
      if (sumText > MAX_VALUE) {
        Ts.show("输入的最大数值不能大于" + MAX_VALUE);
        return dest.subSequence(dstart, dend);
      } else if (sumText == MAX_VALUE) {
        if (source.toString().equals(".")) {
          Ts.show("输入的最大数值不能大于" + MAX_VALUE);
          return dest.subSequence(dstart, dend);
        }
      }
    }

    if (string.contains(".")) {
      // dend minus the dot index counts decimals once this char lands; with POINT_LENGTH 2,
      // typing at index 4 of "1.23" gives 3 and is dropped.
      if ((dend - string.indexOf(".")) > POINT_LENGTH) {
        return (dest.subSequence(dstart, dend));
      }
    }
    return dest.subSequence(dstart, dend) + source.toString();
  }
}
