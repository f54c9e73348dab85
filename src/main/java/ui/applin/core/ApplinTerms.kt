/*
 * Holds terms-of-use texts as public, mutable static strings and picks one to show based on the
 * current locale. The termContent getter reads AppState.locale on every access. It maps "es" and
 * "fr" to the two strings declared here, and maps "de", "tr" and every other value to fields of
 * PlatformTerms and TermsOfUse. Nothing is cached, so a locale change or a reassigned field shows
 * up on the next read. The class is abstract and has only a companion, so callers reach the text
 * through the class name, never through an instance. The texts use Markdown-style markup: "####"
 * lines as section headings, "**" for emphasis and "-" list lines.
 */
package ui.applin.core

// Spanish terms of use for the Applin platform, split into sections by "####" headings.
abstract class ApplinTerms {

    companion object {

        /**
         * The terms in the studio's language: Spanish, French, German and Turkish have their own
         * text, the other languages read the English one.
         */
        val termContent: String?
            get() = when (AppState.locale) {
                "es" -> termsOfUse
                "fr" -> termsTextFr
                "de" -> PlatformTerms.termsText3
                "tr" -> TermsOfUse.termsText4
                else -> PlatformTerms.termsText
            }

        @JvmField
        var termsOfUse = """Bienvenido a la plataforma Applin App Builder. Esta sección contiene el conjunto completo de reglas y regulaciones bajo la Licencia de Software Applin v2 para usar la poderosa plataforma de Applin. Para su comodidad, estos términos están organizados en varias secciones. Simplemente haga clic en cada sección para ver explicaciones detalladas y condiciones específicas. Al leer estas reglas, comprenderá sus derechos y responsabilidades al usar Applin y se beneficiará de una experiencia transparente y segura.
#### Registro en Applin App Builder
Esta sección describe todas las reglas y condiciones relacionadas con el registro e inicio de sesión en Applin App Builder y en las aplicaciones creadas con él. La aceptación de estos términos es obligatoria para usar cualquier servicio de Applin. Solo podrá registrarse y acceder al sistema después de aceptar completamente la Licencia de Software Applin v2. El cumplimiento de estas reglas es requerido en todas las herramientas de Applin, incluyendo Applin View y todos los servicios y productos vinculados al equipo Applin.
#### Creación de una Cuenta de Usuario
Para registrarse en Applin App Builder, primero debe proporcionar su información básica, incluido su nombre completo, un correo electrónico único e inalterable, y una contraseña. Una vez completado el registro inicial, se le pedirá que complete detalles adicionales.
#### Uso de Cuentas Applin en Aplicaciones Hechas con Applin
Al registrarse, usted acepta usar su cuenta Applin para iniciar sesión en todas las aplicaciones creadas con la plataforma. Su cuenta actúa como una puerta de acceso, y ninguno de sus datos personales será compartido con los creadores de las aplicaciones. Si se registra a través de cualquier aplicación, se crea automáticamente una cuenta Applin para usted, permitiéndole acceder a todas las apps sin registrarse nuevamente.
#### Acceso Rápido y Fácil a Aplicaciones Applin
Las futuras versiones de Applin App Builder simplificarán el acceso a las apps. Una vez que Applin o Applin View esté instalado, el sistema lo detectará y le permitirá iniciar sesión en unos pocos pasos simples, garantizando facilidad de uso y alta seguridad.
#### Confidencialidad y Privacidad
Sus datos en Applin están cifrados con estándares de seguridad de primer nivel y almacenados en parte fuera de línea para control del usuario. Todas las actividades permanecen privadas dentro de Applin, salvo cuando sean esenciales (por ejemplo, tickets de soporte, contenido dinámico, transacciones). Datos personales como el correo electrónico y la foto de perfil no se venderán a ningún tercero, incluidos gobiernos o corporaciones.
#### Licencia de Software Applin (ASL)
Esta sección cubre el uso legal, derechos de publicación, modificaciones, distribución y términos comerciales para Applin y las apps creadas con él. Todas las apps pueden distribuirse bajo la Licencia de Software Applin v2, que define claramente las condiciones de uso y limitaciones de derechos de autor.
#### Propiedad Intelectual y Uso del Nombre/Logo de Applin
Toda la propiedad intelectual de Applin Studio, Applin View y herramientas relacionadas pertenece al equipo de Applin. Los creadores de apps no pueden usar el nombre Applin, el logo ni identificadores similares sin permiso por escrito. Estas reglas protegen la identidad de marca de Applin.
#### Directrices para Proyectos
Todos los proyectos creados en Applin están sujetos a sus reglas internas. Se da prioridad a los nombres de marca y logos al primer registro. Las violaciones pueden resultar en la terminación del proyecto o suspensión de la cuenta.
#### Ingeniería Inversa y Seguridad de la Plataforma
Las apps creadas con Applin se consideran sistemas cerrados. El código fuente es propietario y cualquier ingeniería inversa o modificación no autorizada está prohibida. Las violaciones resultarán en suspensión de la cuenta.
#### Archivos de Aplicaciones y Reglas de Publicación
Los archivos iniciales de las apps están basados en JSON y se pueden editar sin codificación. Los productos finales se distribuyen como archivos .app o a través de la nube. Cada archivo debe tener una licencia definida; si no se establece manualmente, se aplica por defecto la Licencia de Software Applin.
#### Derechos del Creador y Contenido In-App
Todas las apps tienen un creador legal o real, y el contenido les pertenece. Sin permiso explícito, nadie puede alterar, distribuir o vender este contenido. Los infractores pueden enfrentar consecuencias legales.
#### Publicación y Duplicación
Las apps solo pueden ser publicadas por sus creadores. Está prohibida la redistribución sin permiso. Si el creador elige otra licencia, se aplican esas reglas.
#### Venta y Modificación de Plantillas
Los creadores pueden vender y modificar legalmente plantillas con derechos o tokens adquiridos. Sin embargo, cada plantilla debe comprarse por separado. Los cambios solo se permiten bajo términos de licencia escritos y revisados.
#### Billetera Applin
La Billetera Applin es una herramienta digital para pagos dentro de la app. Soporta tarifas de publicación, costos de nube y servicios de mensajería. Próximamente se incluirá una billetera central para desarrolladores con uso cruzado entre apps.
#### Billetera en Aplicaciones Applin
Las billeteras dentro de las apps funcionan de forma independiente. Si recarga en una app, el saldo solo es válido en esa app. No se permiten transferencias entre apps ni al App Builder.
#### Recarga No Reembolsable de la Billetera
Una vez recargados, los fondos no son reembolsables. Esto asegura claridad y transparencia financiera. Recargue solo con intención firme de uso.
#### Reglas para Publicar Aplicaciones
Debe diseñar su app adecuadamente y asegurarse de que no contenga contenido de prueba o inapropiado antes de publicarla. Las apps con contenido inadecuado serán rechazadas con explicación. Las apps rechazadas aún pueden publicarse fuera de la nube.
#### Diseño UI/UX Adecuado
Las apps deben estar bien estructuradas con conexiones lógicas entre pantallas. Un mal diseño resultará en rechazo para publicación en la nube, pero permite distribución fuera de línea.
#### Cumplimiento de Reglas ASL
Debe cumplir con todas las reglas de la ASL antes de publicar. Si las viola, su app será rechazada con motivo. Aun así, puede acceder a los archivos fuera de línea.
#### Requisito de Logo para la App
Las apps deben tener un logo para publicación .apk. Sin uno, la generación del apk se detendrá.
#### Solicitud de Diseño de Logo para su App
En Applin, puede dejar el diseño del logo deseado a nuestro equipo y recibir diversos tipos de logos y logotipos para su app. El precio de un logotipo estándar es de \${'$'}39, un logo estándar cuesta \${'$'}49, y ambos juntos cuestan \${'$'}69.
Antes de hacer un pedido, debe describir todas las características requeridas como color, forma y estructura deseada. También debe proporcionar el nombre y eslogan del logo.
Una vez enviado el pedido y completado el diseño, se cargará en su lista de logos pedidos, desde donde podrá descargarlo.
Si el logo necesita cambios, puede solicitarlos. Cada cambio solicitado cuesta \${'$'}9.
#### Claves para Compras In-App (Si es Necesario)
Si su app usa compras dentro de la app, deben configurarse claves válidas. Sin ellas, la compilación del apk será bloqueada.
#### Requisito de Apps Sin Errores
Las apps deben ser probadas para detectar errores que causen cierres. Las apps defectuosas no serán aprobadas en la nube pero pueden distribuirse fuera de línea.
#### Plan de Publicación 1 (App Applin)
Incluye archivo .app y distribución mediante enlace. Es gratuito bajo ASL v2. Las compras dentro de la app se comparten 90% con el creador y 10% con Applin.
#### Plan de Publicación 2 (App Android)
Incluye archivo apk. Las compras dentro de la app son gestionadas completamente por usted. Applin no toma ingresos pero puede mostrar anuncios sin compartirle ingresos.
#### Plan de Publicación 3 (Android Pro)
Incluye todo lo del Plan 2 más optimización de la app y sin anuncios obligatorios. Permite una versión más eficiente y ligera de la app.
#### Precio del Plan 3
Publicación inicial: \${'$'}15. Posteriores: \${'$'}5 por actualización.
#### Pasarelas de Pago Soportadas
Applin usa Tether (TRC-20) para transacciones seguras (10% Applin, 90% desarrollador).
#### Gestión de Contenido Dinámico
El contenido dinámico necesita acceso a internet y puede ser público o específico para el usuario. Usted es responsable del contenido y el cumplimiento legal. Applin no se hace responsable pero puede bloquear proyectos con violaciones sin resolver.
#### Gestión de Ventas
Los registros de transacciones están disponibles en su panel de administración. Entregue bienes digitales inmediatamente mediante enlaces. No entregar puede conllevar suspensión de proyecto y cuenta.
#### Gestión de Tickets
Los tickets son privados. Debe responder de forma completa y rápida. No comparta contenido de tickets con terceros.
#### Reglas de Plantillas y Ventas
La venta de plantillas debe realizarse dentro de Applin. Dos métodos: con tokens o mediante pasarela segura. Las ventas externas son ilegales.
#### Ventas con Tokens
Usted crea un token y lo da al comprador. Las ventas se hacen fuera de Applin. Esto permite ingresos independientes.
#### Ventas con Pasarela Segura
Applin promociona su plantilla en búsquedas. Applin toma el 10% y usted recibe el 90%. Asegura mayor visibilidad y protección contra piratería.
#### Ventas Intermediadas (Prohibidas)
Nadie puede revender plantillas en nombre de los creadores, incluso con permiso. Los compradores deben verificar el token y el perfil del vendedor.
#### Función de Mensajería
Se permite mensajería entre usuarios y creadores mediante correos registrados en Applin. Las conversaciones están cifradas y son privadas.
#### Confidencialidad en Mensajes
Las conversaciones están ocultas para los creadores salvo que estén directamente involucrados. Applin garantiza total protección de privacidad.
#### Costos de Mensajería
La mensajería no es gratuita. Los primeros 100 mensajes por proyecto son gratis. Luego, cada mensaje cuesta \${'$'}0.001. Los mensajes con archivos o imágenes cuestan el triple.
#### Recarga del Sistema de Mensajería
Cada mensaje cuesta \${'$'}0.001. Una vez terminado el saldo, los usuarios no podrán enviar mensajes. Las recargas no son reembolsables.
#### Capacidad en la Nube de Applin
Esta sección explica los términos relacionados con el uso de la nube de Applin. Estas reglas están diseñadas para optimizar el uso de servicios en la nube para subir contenido como imágenes, archivos, videos y otros formatos. Como Applin busca ofrecer apps ligeras y de alto rendimiento, el contenido multimedia se almacena en la nube para asegurar una carga más rápida y acceso universal en todos los dispositivos. Por lo tanto, la capacidad en la nube es una de las funciones esenciales de Applin.
#### Uso Gratuito de la Nube hasta 100MB
Si su uso mensual de la nube se mantiene por debajo de los 100MB, será gratuito. Esto le permite usar los servicios sin preocuparse por cargos adicionales.
#### Uso de Nube Más Allá de 100MB
Si su uso excede los 100MB, el costo se calcula por gigabyte según el uso total. Por ejemplo, si usa 3.4GB, se redondea a 4GB y se le cobra \${'$'}5 por gigabyte.
#### Descargo de Responsabilidad y Política de Uso de la Plataforma
Esta sección establece los términos para usar la plataforma Applin. Estas reglas ayudan a aclarar las limitaciones de Applin y sus responsabilidades al utilizar sus servicios.
#### Responsabilidad por el Diseño de la App
Todos los aspectos del desarrollo de la app son total responsabilidad del desarrollador, incluido diseño, contenido y gráficos. Applin no se responsabiliza antes ni después de la publicación. Si la app tiene problemas o se pagó por cualquier razón, no se emitirán reembolsos, incluso si la app es rechazada o aceptada durante la evaluación en la nube.
#### Funciones Beta y Responsabilidad de Applin
Algunas partes de la plataforma Applin están en fase beta y pueden estar incompletas o en desarrollo. Applin no asume responsabilidad por el rendimiento inestable ni por cambios en funciones beta. Los usuarios deben saber que estas funciones pueden cambiar o eliminarse en cualquier momento.
#### Compartición de Ingresos y Pagos
En la versión actual de Applin, sus ingresos por apps y ventas de plantillas (solo si se distribuyen mediante la pasarela de pagos de Applin y no por métodos con tokens) se dividen en 10% para usted y 90% para Applin. Las ganancias se acumulan en su Billetera Applin bajo la sección "Ingresos". Si su saldo supera los \${'$'}20 al final del mes, será elegible para retiro. Debe proporcionar el número correcto de su tarjeta bancaria para pagos. Applin no se responsabiliza por información bancaria incorrecta — introdúzcala con cuidado.
#### Anuncios de Applin
En el **Creador de Aplicaciones Applin**, puedes registrar tres tipos de anuncios:
- Anuncios fijos en la parte superior (de texto)
- Anuncios fijos en la parte inferior (banner)
- Anuncios intersticiales (video)
Cada tipo se cobra según las impresiones. Los precios por impresión son los siguientes:
- Anuncios de texto: **1${"\u202F"}\${'$'}** por impresión
- Anuncios tipo banner: **2${"\u202F"}\${'$'}** por impresión
- Anuncios en video: **5${"\u202F"}\${'$'}** por impresión

"""

        // French translation of the terms of use for the Applin App Builder platform, held in one static text field.
        @JvmField
        var   termsTextFr = """Voici la **traduction française complète** du texte fourni concernant les conditions d'utilisation de la plateforme **Applin App Builder** :
### Bienvenue sur la plateforme Applin App Builder
Cette section contient l’ensemble complet des règles et des réglementations selon la **Licence Logicielle Applin v2** pour l’utilisation de la puissante plateforme Applin. Pour plus de commodité, ces conditions sont organisées en plusieurs sections. Il vous suffit de cliquer sur chaque section pour en consulter les explications détaillées et les conditions spécifiques. En lisant ces règles, vous comprendrez vos droits et responsabilités lors de l’utilisation d’Applin et bénéficierez d’une expérience transparente et sécurisée.
#### Enregistrement sur Applin App Builder
Cette section décrit toutes les règles et conditions relatives à l’enregistrement et à la connexion à Applin App Builder et aux applications créées avec cette plateforme. L’acceptation de ces conditions est **obligatoire** pour utiliser les services Applin. Vous ne pouvez vous inscrire et accéder au système qu’après avoir pleinement accepté la Licence Logicielle Applin v2. Le respect de ces règles est requis sur **tous les outils Applin**, y compris Applin View et tous les services liés à l’équipe Applin.
#### Création d’un compte utilisateur
Pour vous inscrire sur Applin App Builder, vous devez fournir vos informations de base : nom complet, une adresse e-mail unique et **non modifiable**, ainsi qu’un mot de passe. Une fois l’inscription initiale terminée, vous devrez remplir des informations supplémentaires.
#### Utilisation des comptes Applin dans les applications créées avec Applin
En vous inscrivant, vous acceptez d’utiliser votre compte Applin pour vous connecter à toutes les applications créées via la plateforme. Votre compte agit comme une **passerelle sécurisée** : aucune information personnelle n’est partagée avec les créateurs d’apps. Si vous vous inscrivez via une app, un compte Applin est automatiquement créé pour vous, vous permettant d’accéder à toutes les apps sans vous réinscrire.
#### Accès rapide et simple aux applications Applin
Les futures versions d’Applin simplifieront l’accès aux applications. Une fois Applin ou Applin View installés, le système le détectera automatiquement, vous permettant de vous connecter en quelques étapes simples, avec sécurité maximale.
#### Confidentialité et vie privée
Vos données sont **chiffrées** selon des normes de sécurité avancées, avec un stockage partiellement hors ligne pour un meilleur contrôle utilisateur. Toutes les activités restent privées, sauf en cas de besoin (par exemple : assistance, contenus dynamiques, transactions). Aucune donnée personnelle (e-mail, photo de profil…) ne sera vendue à des tiers, y compris gouvernements ou entreprises.
#### Licence Logicielle Applin (ASL)
Cette section couvre l’utilisation légale, les droits de publication, modifications, distribution, et les termes commerciaux pour Applin et les apps créées avec. Toutes les apps peuvent être distribuées sous la **Licence Logicielle Applin v2**, qui définit clairement les conditions d’utilisation et les limites de copyright.
#### Propriété intellectuelle et utilisation du nom/logo Applin
Tous les droits de propriété intellectuelle d’Applin Studio, Applin View et outils associés appartiennent à l’équipe Applin. Les créateurs ne peuvent pas utiliser le nom ou logo Applin sans autorisation écrite. Cela protège l’identité de la marque Applin.
#### Règles de projet
Tous les projets créés sur Applin sont soumis aux règles internes. La priorité sur les noms et logos est donnée au premier inscrit. Toute violation peut entraîner une **suspension de projet ou de compte**.
#### Ingénierie inverse et sécurité
Les applications créées via Applin sont des systèmes **fermés**. Le code source est propriétaire et toute tentative de rétro-ingénierie ou de modification non autorisée est interdite. Les violations entraînent une suspension de compte.
#### Fichiers et publication des apps
Les fichiers initiaux sont au format **JSON**, modifiables sans code. Les produits finaux sont distribués sous forme de fichiers `.app` ou via le cloud. Une licence doit être définie pour chaque fichier ; si non spécifiée, la licence ASL s’applique par défaut.
#### Droits des créateurs et contenus in-app
Chaque app a un **créateur légal ou réel**, et le contenu lui appartient. Sans autorisation, personne ne peut modifier, distribuer ou vendre ce contenu. Des poursuites légales peuvent être engagées en cas de violation.
#### Publication et duplication
Seuls les créateurs peuvent publier leurs apps. La redistribution est interdite sans autorisation. Si une autre licence est choisie par le créateur, **ses règles s’appliquent**.
#### Vente et modification de templates
Les créateurs peuvent vendre et modifier des templates à condition d’avoir acquis les droits ou tokens nécessaires. Chaque template doit être acheté séparément. Toute modification doit être conforme aux conditions de licence révisée.
#### Portefeuille Applin
Le **portefeuille Applin** permet les paiements intégrés (frais de publication, services cloud, messagerie). Un portefeuille central pour développeurs sera bientôt disponible, utilisable sur plusieurs apps.
#### Portefeuilles dans les applications Applin
Les portefeuilles in-app sont **indépendants**. Un solde dans une app ne peut être transféré à une autre ni à Applin Builder.
#### Rechargements non remboursables
Les rechargements sont **non remboursables**, pour une meilleure transparence financière. Ne rechargez que si vous comptez utiliser les fonds.
#### Règles de publication des apps
L’application doit être finalisée, sans contenu test ni inapproprié. Les apps non conformes seront rejetées du cloud mais restent distribuables hors ligne.
#### Exigence UI/UX
Les apps doivent avoir une structure claire et logique. Un mauvais design entraînera un rejet sur le cloud, mais autorisera la distribution hors ligne.
#### Respect des règles ASL
Le non-respect des règles de la licence ASL entraîne le **rejet de l’app** (avec justification). L’accès aux fichiers hors ligne reste autorisé.
#### Logo requis pour publication APK
Pour publier un fichier APK, un **logo est obligatoire**. Sinon, la génération APK sera bloquée.
#### Service de création de logo
Vous pouvez confier la création de logo à l’équipe Applin. Prix :
- Logotype standard : **39 \$**
- Logo standard : **49 \$**
- Les deux : **69 \$**
Vous devez fournir les détails (nom, slogan, couleurs, structure). Les modifications sont possibles pour **9 \$** par modification.
#### Clés d’achat intégré
Si votre app utilise des achats intégrés, vous devez configurer les clés nécessaires, sinon la génération APK sera bloquée.
#### Absence d’erreurs dans l’app
Les apps doivent être testées et exemptes de **bugs critiques**. Les apps défaillantes seront rejetées du cloud, mais peuvent être distribuées localement.
#### Plan 1 - Publication (.app)
Inclut fichier `.app` et lien de distribution. Gratuit sous licence ASL v2. Achats intégrés : 90 % pour le créateur, 10 % pour Applin.
#### Plan 2 - Publication (Android APK)
Inclut APK. Les achats in-app sont **gérés uniquement par vous**. Applin n’en tire aucun revenu mais peut y afficher des **publicités sans partage de gains**.
#### Plan 3 - Publication (Android Pro)
Inclut les avantages du plan 2 + **optimisation de l’app** et **pas de publicité obligatoire**. Génère une version plus légère.
#### Tarifs Plan 3
Publication initiale : **15 \$**
Mise à jour : **5 \$** par version.
#### Moyens de paiement pris en charge
Applin utilise **Tether (TRC-20)** pour des transactions sécurisées (10 % pour Applin, 90 % pour le développeur).
#### Gestion du contenu dynamique
Le contenu dynamique nécessite une **connexion Internet**. Vous êtes responsable de sa légalité. Applin n’est pas responsable mais peut bloquer l’app en cas de violation.
#### Gestion des ventes
Les transactions sont disponibles dans le panneau admin. Les produits numériques doivent être livrés immédiatement. Le non-respect entraîne **suspension du projet et du compte**.
#### Système de tickets
Les tickets sont **privés**. Vous devez y répondre de manière complète et rapide. Ne partagez pas leur contenu.
#### Vente de templates
Les ventes doivent se faire **dans Applin**. Deux méthodes : par **token** ou via **passerelle sécurisée Applin**. Toute vente externe est illégale.
#### Vente par token
Vous créez un token pour l’acheteur. Vente faite hors Applin. Revenus indépendants.
#### Vente via passerelle sécurisée
Applin référence votre template, prend 10 %, vous recevez 90 %. Visibilité accrue et protection contre le piratage.
#### Revente intermédiaire (interdite)
Aucune revente via intermédiaire, même avec autorisation. Les acheteurs doivent vérifier le token et le profil du vendeur.
#### Messagerie intégrée
La messagerie entre utilisateurs et créateurs est disponible via les emails enregistrés Applin. Les messages sont **chiffrés et privés**.
#### Confidentialité des messages
Les messages sont **invisibles pour les créateurs** sauf s’ils sont participants directs. Applin garantit leur confidentialité.
#### Tarifs messagerie
100 premiers messages gratuits par projet. Ensuite :
- **0,001 \$** par message texte
- **0,003 \$** par fichier/image
#### Rechargement messagerie
Chaque message coûte **0,001 \$**. Une fois le crédit épuisé, l’envoi est bloqué. Les recharges ne sont pas remboursables.
#### Fonction Cloud Applin
Ce service permet de **téléverser du contenu multimédia** dans le cloud pour améliorer la vitesse et la compatibilité des apps Applin.
#### 100 Mo gratuits
Jusqu’à **100 Mo/mois** sont gratuits.
#### Au-delà de 100 Mo
Si vous dépassez, vous paierez **5 \$/Go** (arrondi au Go supérieur).
#### Limites de responsabilité
Applin n’est pas responsable du contenu, du design ou des bugs de vos apps. Aucun remboursement n’est possible, même après refus de publication.
#### Fonctionnalités bêta
Certaines fonctions sont en bêta. Elles peuvent être instables, modifiées ou supprimées sans préavis. Applin n’est pas responsable de leur comportement.
#### Partage de revenus
Dans la version actuelle :
- Si vous vendez via la **passerelle Applin** : 90 % pour vous, 10 % pour Applin.
- Si vous utilisez les **tokens** : Applin ne prend rien.
  Les revenus sont collectés dans le **Portefeuille Applin**. Si votre solde dépasse **20 \$** à la fin du mois, vous pouvez retirer vos gains. Vous devez entrer un numéro de carte bancaire valide. Applin n’est pas responsable des erreurs de saisie.
#### Publicités Applin
Dans **Applin App Builder**, vous pouvez enregistrer trois types de publicités :
- Publicités fixes en haut (texte)
- Publicités fixes en bas (bannière)
- Publicités interstitielles (vidéo)
Chaque type est facturé en fonction du nombre d’impressions. Les tarifs par impression sont les suivants :
- Publicités textuelles : **1 \$** par impression
- Publicités bannière : **2 \$** par impression
- Publicités vidéo : **5 \$** par impression

"""
    }

}
