/*
 * Submits a new nightclub registration as a signed form POST to User/businessadd, and getPath
 * reports the same path. submitBusiness places the sign pair first and then maps its eleven
 * arguments, in order, onto the form fields. It enqueues the request, so the result reaches the
 * callback asynchronously.
 */
package com.ralvedex.business.api;

import com.ralvedex.business.bean.base.BaseResponseBean;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public class BusinessAddApi extends BaseApi {
    private BusinessAddService service;
    private Call<BaseResponseBean> call;

    public BusinessAddApi(Callback callback) {
        super(callback);
    }

    public String getPath() {
        return "User/businessadd";
    }

    /**
     * Each argument is sent unchanged as a string. Province, city and area go out as proviceid,
     * cityid and areaid, and the coordinates go out as longitude and latitude text.
     */
    public void submitBusiness(String name, String type, String phone, String openTime, String closeTime, String address, String province, String city, String area, String longitude, String latitude) {
        if (service == null) {
            service = createService(BusinessAddService.class);
        }
        // A new sign pair is generated for every submission rather than reused across calls.
        String[] signTokens = getSignTokens();
        call = service.postBusinessAdd(signTokens[0], signTokens[1],
                name, type, phone,
                openTime, closeTime, address,
                province, city, area,
                longitude, latitude);
        // The call was just created and has not run yet, so it is enqueued here.
        if (!call.isExecuted()) {
            call.enqueue(callback);
        }
    }

    private interface BusinessAddService {
        /**
         * Field order in this signature must match the argument order in submitBusiness, since all
         * values are plain strings and a swap would not be caught at compile time.
         */
        @FormUrlEncoded
        @POST("User/businessadd")
        Call<BaseResponseBean> postBusinessAdd(@Field("signs") String signs, @Field("tokens") String tokens,
                                               @Field("nightclubname") String name,
                                               @Field("nightclubtype") String type,
                                               @Field("telephone") String phone,
                                               @Field("opentime") String openTime,
                                               @Field("closetime") String closeTime,
                                               @Field("nightclubaddress") String address,
                                               @Field("proviceid") String province,
                                               @Field("cityid") String city,
                                               @Field("areaid") String area,
                                               @Field("longitude") String longitude,
                                               @Field("latitude") String latitude);
    }
}
