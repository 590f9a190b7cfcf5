package com.arellomobile.timecalendar;

public final class R {
	private R(){
	}
	public static final class style {
		private style(){
		}
		public static final int TextAppearance_ClockControl_Status = 2131886570;
		public static final int TextAppearance_ClockControl_Time = 2131886571;
	}
	public static final class id {
		private id(){
		}
		public static final int activity_main = 2131296387;
		public static final int activity_main_pinsRecyclerView = 2131296388;
		public static final int activity_main_timeCalendarView = 2131296389;
		public static final int pin = 2131297340;
		public static final int view_clock_control_bottomContainerFrameLayout = 2131297601;
		public static final int view_clock_control_switch = 2131297602;
		public static final int view_clock_control_switchProgressBar = 2131297603;
		public static final int view_clock_control_timeTextView = 2131297604;
		public static final int view_clock_control_topStatusTextView = 2131297605;
		public static final int view_time_calendar_clockView = 2131297611;
		public static final int view_time_calendar_roundAttachmentView = 2131297612;
	}
	public static final class color {
		private color(){
		}
		public static final int colorAccent = 2131099707;
		public static final int colorPrimary = 2131099708;
		public static final int colorPrimaryDark = 2131099709;
		public static final int loading_tint = 2131099780;
		public static final int test = 2131099926;
		public static final int timeCalendar_clockCircleBackground = 2131099932;
		public static final int timeCalendar_clockTime = 2131099933;
		public static final int timeCalendar_currentTime = 2131099934;
	}
	public static final class drawable {
		private drawable(){
		}
		public static final int ic_account_box_black_24dp = 2131230956;
	}
	public static final class dimen {
		private dimen(){
		}
		public static final int activity_horizontal_margin = 2131165266;
		public static final int debug_radius = 2131165283;
		public static final int timeCalendar_clockFaceTextSize = 2131165635;
		public static final int timeCalendar_clockLine = 2131165636;
		public static final int timeCalendar_clockTextSize = 2131165637;
		public static final int timeCalendar_currentTimeRadius = 2131165638;
		public static final int timeCalendar_minCalendarRadiusSize = 2131165639;
		public static final int timeCalendar_movedPinRadius = 2131165640;
		public static final int timeCalendar_pinRadius = 2131165641;
		public static final int timeCalendar_roundAttachmentRadius = 2131165642;
		public static final int timeCalendar_roundPadding = 2131165643;
		public static final int timeCalendar_statusTextSize = 2131165644;
		public static final int timeCalendar_timePadding = 2131165645;
	}
	public static final class layout {
		private layout(){
		}
		public static final int activity_main = 2131492917;
		public static final int item_image = 2131493074;
		public static final int view_clock_control = 2131493228;
		public static final int view_time_calendar = 2131493230;
	}
}
