package uts.sdk.modules.uniPush;

public final class R {
  private R() {
  }

  public static final class drawable {
    public static int push_small = 0x7f0700bd;

    private drawable() {
    }
  }

  public static final class raw {
    public static int keep = 0x7f0f0000;

    private raw() {
    }
  }

  public static final class string {
    public static int dcloud_feature_aps_notification_channel = 0x7f10002c;

    public static int dcloud_feature_aps_notification_group = 0x7f10002d;

    private string() {
    }
  }

  public static final class style {
    public static int DCUniPushTranslucentTheme = 0x7f1100e9;

    private style() {
    }
  }
}
