/*
 * Abstract base whose constructor takes a view but keeps no reference to it.
 */
package com.ralvedex.business.model.base;

import com.ralvedex.business.callback.BaseView;

public abstract class BaseModel {
    public BaseModel(BaseView view) {
    }
}
