/*
 * Checks the date, time-slot, Chinese-number and empty-field helpers and the single-selection
 * grid, each against fixed inputs and expected outputs. Each test covers one helper group and
 * shares no state with the others. Views are built directly on the Robolectric application
 * context, with no activity.
 */
package com.example.administrator.peoplewithcertificates.utils;

import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.example.administrator.peoplewithcertificates.AppTest;
import com.example.administrator.peoplewithcertificates.model.SelectItem;
import com.example.administrator.peoplewithcertificates.utils.view.SelectGridView;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.text.ParseException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

/** The rules the screens rest on: dates and time slots, Chinese numbers, empty fields, single selection. */
public class UtilsTest extends AppTest {

    @Test
    public void datesParseTheirPatternsAndRefuseOthers() throws ParseException {
        Calendar c = Calendar.getInstance();
        // Calendar months count from 0, so March reads as 2.
        c.setTime(DateUtils.getDateByPattern("2026-03-05 08:09", "yyyy-MM-dd HH:mm"));
        assertEquals(Arrays.asList(2026, 2, 5, 8, 9), Arrays.asList(c.get(Calendar.YEAR), c.get(Calendar.MONTH),
                c.get(Calendar.DAY_OF_MONTH), c.get(Calendar.HOUR_OF_DAY), c.get(Calendar.MINUTE)));
        // A date without a time parses to midnight.
        assertEquals("2026-03-05 00:00:00", DateUtils.getSpecifyDate(DateUtils.getDateByTimeSecond("2026-03-05"), "yyyy-MM-dd HH:mm:ss"));
        // An empty string, a day-first date and an out-of-range time must each throw
        // ParseException; fail(bad) names any input that slipped through.
        for (String bad : new String[]{"", "05/03/2026", "2026-03-05 25:99:00"}) {
            try {
                DateUtils.getDateByTimeSecond(bad);
                fail(bad);
            } catch (ParseException expected) {
                // the callers catch it and show their message
            }
        }
        // Counts calendar days: a 23:00 start still gives 4, not the 3 whole days of elapsed time.
        assertEquals(4, DateUtils.getDaySub("2026-03-01 23:00:00", "2026-03-05"));
        // Negative when the first time is the later one.
        assertTrue(DateUtils.compareTime("2026-03-05 10:00:00", "2026-03-05 09:00:00") < 0);
    }

    @Test
    public void timeSlotsOverlapOnlyWhenTheyShareTime() {
        // 1 h 30 min is 5,400,000 ms, and the next line turns it back.
        assertEquals(5400000, DateUtils.getTimeLength("01:30:00"));
        assertEquals("01:30:00", DateUtils.timeStamp2Date(5400000));
        assertEquals(1.5, DateUtils.getHourSub("08:00:00", "09:30:00"), 0);
        // 08–10 and 09–11 share an hour, so they overlap; slots that only meet at 10:00 do not.
        assertTrue(DateUtils.isRecover("08:00:00", "10:00:00", "11:00:00", "09:00:00"));
        assertFalse(DateUtils.isRecover("10:00:00", "10:00:00", "11:00:00", "10:00:00"));
    }

    @Test
    public void numbersReadInChinese() {
        // 10 and 12 drop the leading one, while 105 and 1010 insert zero for the empty place.
        assertEquals(Arrays.asList("一", "十", "十二", "二十", "一百零五", "一千零一十"),
                Arrays.asList(NumberUtils.toChinese(1), NumberUtils.toChinese(10), NumberUtils.toChinese(12),
                        NumberUtils.toChinese(20), NumberUtils.toChinese(105), NumberUtils.toChinese(1010)));
    }

    @Test
    public void emptyFieldsGetTheReplacementAndFilledOnesStay() {
        assertEquals("无", OtherUtils.textIsNullReplace(null, "无"));
        assertEquals("A", OtherUtils.textIsNullReplace("A", "无"));
        LinearLayout form = new LinearLayout(RuntimeEnvironment.getApplication());
        LinearLayout row = new LinearLayout(RuntimeEnvironment.getApplication());
        TextView empty = new TextView(RuntimeEnvironment.getApplication());
        EditText filled = new EditText(RuntimeEnvironment.getApplication());
        filled.setText("闽D12345");
        row.addView(empty);
        form.addView(row);
        form.addView(filled);
        // The walk reaches the TextView nested inside a row and fills it, but leaves the filled
        // EditText as it is.
        OtherUtils.isNull(form, "无");
        assertEquals("无", empty.getText().toString());
        assertEquals("闽D12345", filled.getText().toString());
    }

    @Test
    public void gridKeepsOneItemSelected() {
        SelectGridView grid = new SelectGridView(RuntimeEnvironment.getApplication(), null);
        ArrayList<SelectItem> items = new ArrayList<>(Arrays.asList(new SelectItem("全部", true), new SelectItem("A类", false)));
        grid.setSelectItems(items);
        // Clicking row 1 moves the selection away from the preselected "all" item.
        grid.performItemClick(null, 1, 1);
        assertEquals(1, grid.getSelectIndex());
        assertFalse(items.get(0).isCheck());
        // Clicking the selected row again keeps it selected instead of clearing it.
        grid.performItemClick(null, 1, 1);
        assertEquals("A类", grid.getSelect().getContent());
    }
}
