// Run by gmavenplus before compiling. Maven leaves AARs off the class path, so each AAR is unpacked
// under target/aars and its artifact stands for its classes.jar from then on. Debian's aapt then
// links the app's resources with the AARs' res/ into the resource apk that Robolectric reads, and
// writes the app's R class and the R classes the libraries read at run time.
import java.util.zip.ZipFile
import org.apache.maven.artifact.handler.DefaultArtifactHandler

def base = project.basedir
def target = new File(project.build.directory)
def jarHandler = new DefaultArtifactHandler('jar')
jarHandler.addedToClasspath = true

def resDirs = []
project.artifacts.findAll { it.type == 'aar' }.sort { it.artifactId }.each { aar ->
  def dir = new File(target, "aars/${aar.artifactId}-${aar.baseVersion}")
  def res = new File(dir, 'res')
  if (!dir.exists()) {
    def zip = new ZipFile(aar.file)
    zip.entries().findAll { !it.directory }.each { entry ->
      def out = new File(dir, entry.name)
      out.parentFile.mkdirs()
      out.withOutputStream { it << zip.getInputStream(entry) }
    }
    zip.close()
    // Debian's aapt knows Android 10: drop newer qualifiers and the syntax it cannot read.
    if (res.exists()) res.eachDir { d ->
      def api = (d.name =~ /-v(\d+)/)
      if (api.find() && api.group(1).toInteger() >= 30) {
        d.deleteDir()
      } else {
        d.eachFileMatch(~/.*\.xml/) { f ->
          f.text = f.text.replaceAll(/<id name="([^"]+)"\s*\/>/, '<item type="id" name="$1"/>')
              .replaceAll(/<attr name="android:lStar"\s*\/>/, '')
        }
      }
    }
  }
  aar.file = new File(dir, 'classes.jar')
  aar.artifactHandler = jarHandler
  if (res.exists()) resDirs << res
}

def rDir = new File(target, 'generated-sources/r')
rDir.mkdirs()
def libraryPackages = [
  'androidx.activity', 'androidx.compose.foundation', 'androidx.compose.material3',
  'androidx.compose.ui', 'androidx.compose.ui.graphics', 'androidx.core', 'androidx.core.viewtree',
  'androidx.customview.poolingcontainer', 'androidx.lifecycle.viewmodel', 'androidx.navigation',
  'androidx.navigation.common', 'androidx.navigationevent', 'androidx.savedstate',
  'androidx.startup', 'androidx.window',
]
def command = ['aapt', 'package', '-f', '-m', '--auto-add-overlay',
    '-M', "$base/src/main/AndroidManifest.xml", '-S', "$base/src/main/res"]
resDirs.each { command += ['-S', it.path] }
command += ['-I', '/usr/share/android-framework-res/framework-res.apk', '-J', rDir.path,
    '--extra-packages', libraryPackages.join(':'), '-F', "$target/resources.ap_"]
def aapt = new ProcessBuilder(command*.toString()).redirectErrorStream(true).start()
def output = aapt.inputStream.text
if (aapt.waitFor() != 0) {
  throw new IllegalStateException("aapt failed:\n$output")
}

project.addCompileSourceRoot("$base/stubs")
project.addCompileSourceRoot(rDir.path)
project.addTestCompileSourceRoot("$base/start")
