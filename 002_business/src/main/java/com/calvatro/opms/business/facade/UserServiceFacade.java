/*
 * Declares only a static logger; it has no methods or instance state.
 */
package com.calvatro.opms.business.facade;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class UserServiceFacade {

    private static final Logger logger = LoggerFactory.getLogger(UserServiceFacade.class);

}
