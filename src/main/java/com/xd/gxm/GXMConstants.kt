package com.xd.gxm

/**
 * Post-code prefixes and the Bundle keys and values the contact detail screen is opened with.
 */
object GXMConstants {
    object PostType {
        const val CZP = "czp"
        const val PZP = "pzp"
    }

    object Account {
        const val ACCOUNT_ID = "ACCOUNT_ID"
    }

    object Resume {
        const val RESUME_ID = "RESUME_ID"
    }

    object Post {
        const val POST_CODE = "POST_CODE"
    }

    object Contact {
        const val DETAIL_ACTIVITY_VIEW_TYPE = "DETAIL_ACTIVITY_VIEW_TYPE"
    }

    object ContactActivityViewType {
        const val FRIEND_VIEW = 0
        const val COMPANY_RECRUITER_VIEW = 1
        const val PERSON_RECRUITER_VIEW = 2
    }
}
