package modules;

import app.di.TelraRexV3Module;

/**
 * The object graph's name for TelraRexV3Module, the module of the v3 caller profile API.
 */
public class CallerProfileApiModule extends TelraRexV3Module {
}
