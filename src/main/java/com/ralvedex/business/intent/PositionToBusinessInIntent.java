/*
 * Intent subclass that declares no members of its own.
 */
package com.ralvedex.business.intent;

import android.content.Intent;

public class PositionToBusinessInIntent extends Intent {

}
