// Stand-in for MaterialCalendar's selector toggle (package-private in Material), reached only by merged library code
// (app.list.ActionClickListener); hands on to the real MaterialCalendar from inside its package.
package com.google.android.material.datepicker;

public final class CalendarPanel {
    public final MaterialCalendar<?> calendar;

    public CalendarPanel(MaterialCalendar<?> calendar) {
        this.calendar = calendar;
    }

    /** Switches between the day grid and the year list. */
    public void toggleSelector() {
        calendar.toggleVisibleSelector();
    }
}
