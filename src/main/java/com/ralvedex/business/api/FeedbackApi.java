/*
 * Posts user feedback to User/feedback as a signed form. It adds the logged-in user id and the
 * nightclub id from application state to the caller's phone, position and message. The reply is
 * parsed as a LoginResponse and passed to the constructor's callback.
 */
package com.ralvedex.business.api;

import com.ralvedex.business.AppAplication;
import com.ralvedex.business.bean.response.LoginResponse;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public class FeedbackApi extends BaseApi {
    private FeedbackService service;
    private Call<LoginResponse> call;

    public FeedbackApi(Callback callback) {
        super(callback);
    }

    public void sendFeedback(String phone,String position, String feedback) {
        if (service == null) {
            service = createService(FeedbackService.class);
        }
        String[] signTokens = getSignTokens();
        // The user and nightclub ids are read when the request is built, so they belong to whoever
        // is logged in at that moment.
        call = service.postFeedback(signTokens[0], signTokens[1],
                AppAplication.getLoginUserId(), AppAplication.getNightclubId(),
                phone,position, feedback);
        if (!call.isExecuted()) {
            call.enqueue(callback);
        }
    }

    private interface FeedbackService {
        /**
         * The feedback argument travels in the message field, and position is sent as given.
         */
        @FormUrlEncoded
        @POST("User/feedback")
        Call<LoginResponse> postFeedback(@Field("signs") String signs,
                                         @Field("tokens") String tokens,
                                         @Field("userid") String uid,
                                         @Field("nightclubid") String nightId,
                                         @Field("telephone") String phone,
                                         @Field("position") String position,
                                         @Field("message") String feedback);
    }
}
