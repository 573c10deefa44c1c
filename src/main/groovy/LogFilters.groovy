/**
 * Logs controller, action and params before every action.
 */
class LogFilters {
    def filters = {
        logit(controller: '*', action: '*') {
            // Returning true lets the request proceed.
            before = {
                log.info "controllerName=${controllerName} actionName=${actionName} params=${params}"
                true
            }
        }
    }
}
