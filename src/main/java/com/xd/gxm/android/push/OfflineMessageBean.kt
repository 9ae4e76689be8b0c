package com.xd.gxm.android.push

/**
 * What an offline (push) notification carries: action 1 opens the chat with sender, a user
 * (chatType 1) or a group (chatType 2), titled nickname.
 */
class OfflineMessageBean {
    var version = 1
    var chatType = 1
    var action = 0
    var sender = ""
    var nickname = ""
    var faceUrl = ""
    var content = ""
    var sendTime = 0L
}
