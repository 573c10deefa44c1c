// Sets where compiled classes and test reports are written, and how dependencies resolve: global
// settings inherited unchanged, warnings-only resolver logging, plugin, Grails-home and Maven
// repository sources, plus one runtime validator library.
grails.project.class.dir = "target/classes"
grails.project.test.class.dir = "target/test-classes"
grails.project.test.reports.dir = "target/test-reports"

grails.project.dependency.resolution = {
    inherits("global") {
    }
    log "warn"
    repositories {
        grailsPlugins()
        grailsHome()
		mavenRepo "http://repository.jboss.com/maven2/"
    }
    dependencies {
        // Needed only at runtime, so it is not on the compile classpath.
        runtime("org.hibernate:hibernate-validator:3.1.0.GA") {
			// The listed transitive artifacts are skipped, so only the validator's own jar and its
			// other dependencies are added.
			excludes 'slf4j-api', 'hibernate-core', 'hibernate-commons-annotations', 'hibernate-entitymanager'
		}
    }
}

// remove the bundled log4j/slf4j jars and the log4j config from the staged WAR
grails.war.resources = { stagingDir ->
	[
		"${stagingDir}/WEB-INF/lib/log4j-1.2.14.jar",
		"${stagingDir}/WEB-INF/lib/log4j-1.2.15.jar",
		"${stagingDir}/WEB-INF/classes/log4j.properties",
		"${stagingDir}/WEB-INF/lib/slf4j-api-1.5.6.jar",
		"${stagingDir}/WEB-INF/lib/slf4j-api-1.5.8.jar",
		"${stagingDir}/WEB-INF/lib/slf4j-log4j12-1.5.6.jar",
		"${stagingDir}/WEB-INF/lib/slf4j-log4j12-1.5.8.jar",
		"${stagingDir}/WEB-INF/lib/jcl-over-slf4j-1.5.6.jar",
		"${stagingDir}/WEB-INF/lib/jcl-over-slf4j-1.5.8.jar"
	].each { delete(file: it) }
}
