/*
 * Acts as its own Result, collecting replies in one string, then sends rebootDevice and an unknown
 * method through the plugin's registered channel. It checks the reply order, the first line of
 * target/device.log, and that detaching empties the messenger.
 */
package com.cyvotro.reboot_device.device_reboot_plugin

import io.flutter.embedding.engine.plugins.FlutterPlugin.FlutterPluginBinding
import io.flutter.plugin.common.BinaryMessenger
import io.flutter.plugin.common.MethodCall
import io.flutter.plugin.common.MethodChannel.Result
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Test

class DeviceRebootPluginTest: Result {
  /**
   * Volatile so the polling loop sees appends made on other threads.
   */
  @Volatile var replies = ""
  override fun success(result: Any?) { replies += result }
  override fun notImplemented() { replies += "-" }

  @Test
  fun rebootsOnRequest() {
    val log = File("target/device.log")
    // Deleted first so that only this run's lines are read.
    log.delete()
    val messenger = BinaryMessenger()
    val plugin = DeviceRebootPlugin()
    plugin.onAttachedToEngine(FlutterPluginBinding(messenger))
    val channel = messenger.getValue("com.cyvotro.reboot_device.reboot_channel")
    channel.onMethodCall(MethodCall("rebootDevice"), this)
    channel.onMethodCall(MethodCall("other"), this)
    while (replies == "-") Thread.sleep(9)
    assertEquals("-Rebooting", replies)
    assertEquals("su -c reboot now", log.readLines()[0])
    plugin.onDetachedFromEngine(FlutterPluginBinding(messenger))
    assertEquals(0, messenger.size)
  }
}
