package uts.sdk.modules.uniPaymentWxpay;

public final class R {
  private R() {
  }

  public static final class anim {
    public static int uni_wxpay_out_top = 0x7f010029;

    private anim() {
    }
  }
}
