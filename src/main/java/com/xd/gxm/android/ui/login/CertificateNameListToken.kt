/*
 * Type token that lets Gson read a nullable list of nullable certificate-name strings.
 */
package com.xd.gxm.android.ui.login

import com.google.gson.reflect.TypeToken

class CertificateNameListToken : TypeToken<ArrayList<String?>?>()
