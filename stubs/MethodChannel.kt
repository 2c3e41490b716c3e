// Stand-in for the Flutter engine's method channels.
package io.flutter.plugin.common

/**
 * Map-backed, unlike Flutter's BinaryMessenger interface.
 */
typealias BinaryMessenger = HashMap<String, MethodChannel.MethodCallHandler>

class MethodCall(val method: String)

class MethodChannel(private val messenger: BinaryMessenger, private val name: String) {
  interface MethodCallHandler {
    fun onMethodCall(call: MethodCall, result: Result)
  }

  interface Result {
    fun success(result: Any?)
    fun notImplemented()
  }

  fun setMethodCallHandler(handler: MethodCallHandler?) {
    if (handler == null) messenger.remove(name) else messenger[name] = handler
  }
}
