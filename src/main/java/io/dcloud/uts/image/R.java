package io.dcloud.uts.image;

public final class R {
  private R() {
  }

  public static final class anim {
    public static int uni_media_slide_in_bottom = 0x7f010025;

    public static int uni_media_slide_out_top = 0x7f010026;

    private anim() {
    }
  }

  public static final class color {
    public static int uni_media_button_cancel_text_color = 0x7f0500e0;

    public static int uni_media_button_cancel_text_color_night = 0x7f0500e1;

    public static int uni_media_button_sure_text_color = 0x7f0500e2;

    public static int uni_media_button_sure_text_color_night = 0x7f0500e3;

    public static int uni_media_dialog_edit_text_bg = 0x7f0500e4;

    public static int uni_media_dialog_edit_text_bg_night = 0x7f0500e5;

    public static int uni_media_dialog_edit_text_color = 0x7f0500e6;

    public static int uni_media_dialog_edit_text_color_night = 0x7f0500e7;

    public static int uni_media_dialog_edit_text_hint = 0x7f0500e8;

    public static int uni_media_dialog_edit_text_hint_night = 0x7f0500e9;

    public static int uni_media_dialog_sub_text = 0x7f0500ea;

    public static int uni_media_dialog_sub_text_night = 0x7f0500eb;

    public static int uni_media_dialog_title_text = 0x7f0500ec;

    public static int uni_media_dialog_title_text_night = 0x7f0500ed;

    public static int uni_media_light_bg = 0x7f0500ee;

    public static int uni_media_light_bg_main = 0x7f0500ef;

    public static int uni_media_light_gray = 0x7f0500f0;

    public static int uni_media_night_bg = 0x7f0500f1;

    public static int uni_media_night_bg_hair_line = 0x7f0500f2;

    public static int uni_media_night_bg_hair_line_night = 0x7f0500f3;

    public static int uni_media_night_bg_main = 0x7f0500f4;

    public static int uni_media_night_bg_split = 0x7f0500f5;

    public static int uni_media_night_bg_split_night = 0x7f0500f6;

    public static int uni_media_white = 0x7f0500f7;

    private color() {
    }
  }

  public static final class drawable {
    public static int uni_media_dialog_bg_rounded = 0x7f0700d4;

    public static int uni_media_dialog_bg_rounded_night = 0x7f0700d5;

    private drawable() {
    }
  }

  public static final class id {
    public static int line_bottom = 0x7f080159;

    public static int line_cancel = 0x7f08015a;

    public static int line_content = 0x7f08015b;

    public static int line_title = 0x7f08015c;

    public static int myRecyclerview = 0x7f0801a0;

    public static int tvCancelAction = 0x7f080272;

    public static int tvName = 0x7f080273;

    public static int tvTitle = 0x7f080275;

    private id() {
    }
  }

  public static final class layout {
    public static int uni_media_action_sheet = 0x7f0b0095;

    public static int uni_media_action_sheet_night = 0x7f0b0096;

    public static int uni_media_recyclerview_layout = 0x7f0b0097;

    public static int uni_media_recyclerview_layout_night = 0x7f0b0098;

    private layout() {
    }
  }

  public static final class string {
    public static int uni_media_cancel = 0x7f1000ef;

    public static int uni_media_placement = 0x7f1000f0;

    private string() {
    }
  }
}
