/*
 * Serves requests by running the before closure of each matching LogFilters filter until one
 * fails, then saves or lists TestDomain items in memory, rejecting blank constrained fields.
 */
import com.sun.net.httpserver.HttpServer

/** Stand-in for the Grails runtime: serves LogFilters and TestDomain over HTTP. */
class GrailsHost {
    static items = []

    static main(args) {
        def server = HttpServer.create(new InetSocketAddress(args ? args[0] as int : 8080), 0)
        server.createContext('/') { ex ->
            def (controller, action) = ex.requestURI.path.tokenize('/')
            def params = ex.requestURI.query?.tokenize('&')?.collectEntries { it.split('=', 2) + '' } ?: [:]
            def vars = [controllerName: controller, actionName: action, params: params, log: java.util.logging.Logger.getLogger('LogFilters')]
            def pass = true
            dsl(new LogFilters().filters) { String name, filter ->
                filter[1].rehydrate(vars, vars, null)()
                if (pass && filter[0].controller in ['*', controller] && filter[0].action in ['*', action]) pass = vars.before()
            }
            def (status, text) = pass ? run(controller, action, params) : [200, '']
            ex.sendResponseHeaders(status, 0)
            ex.responseBody.withWriter('UTF-8') { it << text }
        }
        server.start()
    }

    static dsl(Closure block, Closure handler) {
        def delegate = new Expando()
        delegate.metaClass.methodMissing = handler
        block.rehydrate(delegate, delegate, null)()
    }

    static run(controller, action, params) {
        if (controller != 'testDomain' || action !in ['save', 'list']) return [404, '']
        if (action == 'list') return [200, items.join('\n')]
        def item = new TestDomain(name: params.name)
        def blank = []
        dsl(TestDomain.constraints) { String field, args -> if (args[0].blank == false && !item[field]?.trim()) blank << field }
        if (blank) return [400, "Blank: $blank"]
        items << item
        item.id = items.size()
        [201, "$item"]
    }
}
