/*
 * Registers Android notification channels for push messages and lists the channels that exist.
 * Callers share one instance, created the first time it is requested. createDefaultChannel sets up
 * a fixed group and channel whose names come from string resources. setPushChannel builds a
 * channel from caller options, with a custom or default sound. All methods do nothing, or return
 * an empty array, below API 26, and both creation methods skip the work when a channel with that
 * id is already registered.
 */
package uts.sdk.modules.DCloudUniPush

import android.app.NotificationChannel
import android.app.NotificationChannelGroup
import android.app.NotificationManager
import android.content.Context
import android.media.RingtoneManager
import android.net.Uri
import android.os.Build
import android.text.TextUtils
import io.dcloud.uts.UTSAndroid
import io.dcloud.uts.UTSArray
import uts.sdk.modules.uniPush.R

open class PushChannelManager : ChannelManager {

  companion object {
    /**
     * Created on the first getInstance call and reused after that.
     */
    private var instance: PushChannelManager? = null;
    /**
     * These ids are mutable, so changing them before createDefaultChannel runs changes which
     * channel and group it checks and creates.
     */
    var LOCAL_PUSH_CHANNEL_ID = "DcloudChannelID";
    var LOCAL_PUSH_GROUP_ID = "DcloudGroupID";

    fun getInstance(): PushChannelManager {
      if (instance == null) {
        instance = PushChannelManager();
      }
      return instance!!;
    }
  }

  open fun createDefaultChannel(context: Context) {
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
      val notificationManager =
        context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager;
      val channelId = LOCAL_PUSH_CHANNEL_ID
      val channelName = context.resources.getString(R.string.dcloud_feature_aps_notification_channel);
      // The group is created only together with a new channel, so an existing channel leaves both
      // the group and its own settings untouched.
      if (notificationManager.getNotificationChannel(channelId) == null) {
        val groupId = LOCAL_PUSH_GROUP_ID;
        val groupName = context.resources.getString(R.string.dcloud_feature_aps_notification_group);
        notificationManager.createNotificationChannelGroup(
          NotificationChannelGroup(groupId, groupName)
        );
        val notificationChannel =
          NotificationChannel(channelId, channelName, NotificationManager.IMPORTANCE_DEFAULT);
        notificationChannel.enableLights(true);
        notificationChannel.setShowBadge(true);
        notificationManager.createNotificationChannel(notificationChannel);
      }
    }
  }

  /**
   * 创建通知渠道
   */
  override fun setPushChannel(options: SetPushChannelOptions) {
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
      val context = UTSAndroid.getAppContext() as Context;
      val notificationManager =
        context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager;

      // An existing id returns early, so none of the options below apply to it; changing the sound
      // or importance needs a different channelId.
      if (notificationManager.getNotificationChannel(options.channelId) != null) {
        return;
      }

      val notificationChannel = NotificationChannel(
        options.channelId,
        options.channelDesc,
        NotificationManager.IMPORTANCE_DEFAULT
      )
      notificationChannel.setShowBadge(true);

      // 自定义通知音
      var sound = 0;
      if (!TextUtils.isEmpty(options.soundName)) {
        // getIdentifier returns 0 when no raw resource has that name, so a misspelled or empty
        // soundName falls back to the system notification sound below.
        sound = context.getResources()
          .getIdentifier(options.soundName!!, "raw", context.getApplicationInfo().packageName)
      }
      var soundUri = if (sound != 0) {
        "android.resource://" + context.getPackageName() + "/" + sound;
      } else {
        "";
      }

      if (!TextUtils.isEmpty(soundUri)) {
        val soundUriParse = Uri.parse(soundUri);
        notificationChannel.setSound(soundUriParse, null);
      } else {
        val notification = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
        notificationChannel.setSound(notification, null);
      }

      // The importance is replaced only when it is supplied; Number.toInt drops any fraction.
      options.importance?.let {
        notificationChannel.setImportance(it.toInt());
      }

      options.lockscreenVisibility?.let {
        notificationChannel.setLockscreenVisibility(it.toInt());
      }

      // Absent flags switch lights and vibration off.
      notificationChannel.enableLights(options.enableLights ?: false);
      notificationChannel.enableVibration(options.enableVibration ?: false);

      notificationManager.createNotificationChannel(notificationChannel);
    }
  }

  /**
   * 用于获取 android 手机上所有 channel
   */
  override fun getAllChannels(): UTSArray<String> {
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
      val context = UTSAndroid.getAppContext() as Context;
      val notificationManager =
        context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager;
      val result = UTSArray<String>();
      val notificationChannels = notificationManager.getNotificationChannels();
      for (i in 0 until notificationChannels.size) {
        // Each entry is the channel's full toString text, not only its id.
        result.push(notificationChannels[i].toString())
      }
      return result;
    }
    return UTSArray<String>();
  }
}
